package app.pin2

/**
 * Effect holding the PIN string. As a data class, two equal PINs compare equal.
 */
data class ConfirmPin(
    val pin: String,
) : PinCreateEffect
