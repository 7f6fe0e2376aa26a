package app.auth.unlock

/** Credentials are stored but locked: the user has to unlock them with the passcode or biometrics. */
data object ValidResult : UnlockState()
