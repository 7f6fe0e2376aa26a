package app.auth.unlock

import javax.crypto.Cipher

/** Authentication parameters for biometrics-based login. */
data class LoginBiometryParams(val cipher: Cipher)
