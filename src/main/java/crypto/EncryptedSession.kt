package crypto

/**
 * The session tokens as stored: both fields are Base64 without line breaks; iv is needed to
 * decrypt tokens with the passcode's key.
 */
data class EncryptedSession(
    val tokens: String,
    val iv: String,
)
