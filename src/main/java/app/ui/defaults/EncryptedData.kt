/*
 * Pairs Base64 ciphertext with its Base64 IV; decryption needs both.
 */
package app.ui.defaults

data class EncryptedData(
    val data: String,
    val iv: String,
)
