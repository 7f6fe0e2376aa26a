package crypto

/**
 * The passcode as stored after biometric encryption: both fields are Base64 without line breaks;
 * iv is needed to decrypt passcode with the keystore cipher.
 */
data class EncryptedPasscode(
    val passcode: String,
    val iv: String,
)
