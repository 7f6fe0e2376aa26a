package app.auth.unlock

import javax.crypto.Cipher

/**
 * A cipher that biometric authentication has authorized.
 */
data class CipherWrapper(val cipher: Cipher)
