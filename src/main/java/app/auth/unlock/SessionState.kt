package app.auth.unlock

/** What the user unlocks the stored session with: the passcode or a biometric cipher. */
sealed class SessionState
