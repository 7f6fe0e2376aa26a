package app.kyc

/**
 * Error state carrying a message.
 */
data class Error(
    val msg: String
): DefaultBase()
