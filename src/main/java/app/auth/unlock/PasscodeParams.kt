package app.auth.unlock

/** Authentication parameters for passcode-based login. */
data class PasscodeParams(val passcode: String) : SessionState()
