/*
 * Asks createCipher for a decrypting cipher, carrying the Base64 IV.
 */
package app.ui.defaults

import app.ui.defaults.CipherParam

data class Decrypt(val iv: String) : CipherParam()
