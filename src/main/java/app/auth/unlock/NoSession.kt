package app.auth.unlock

/** No credentials are stored: the user has to sign in. */
data object NoSession : UnlockState()
