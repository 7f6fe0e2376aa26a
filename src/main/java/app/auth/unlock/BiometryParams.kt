package app.auth.unlock

/** Authentication parameters for biometrics-based login. */
data class BiometryParams(val loginParams: LoginBiometryParams) : SessionState()
