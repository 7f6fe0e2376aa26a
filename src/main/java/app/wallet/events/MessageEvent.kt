package app.wallet.events

/**
 * A message section of the trade screen: a review, a dispute, a rating, or an error text.
 */
abstract class MessageEvent {
    /** The send-out screen's own effects, which it reads as ViewEffect.StartCameraError etc. */
    companion object {
        val StartCameraError: MessageEvent get() = SendoutScreenEffect.StartCameraError
        val AddressFocused: MessageEvent get() = SendoutScreenEffect.AddressFocused
        val EmptyAddress: MessageEvent get() = SendoutScreenEffect.EmptyAddress
        val EmptyRecipient: MessageEvent get() = SendoutScreenEffect.EmptyRecipient
    }
}

/**
 * What the send-out screen shows once besides the error texts: a camera that could not start, a
 * focused address field, or a send with no address or no recipient.
 */
sealed class SendoutScreenEffect : MessageEvent() {
    object StartCameraError : SendoutScreenEffect()
    object AddressFocused : SendoutScreenEffect()
    object EmptyAddress : SendoutScreenEffect()
    object EmptyRecipient : SendoutScreenEffect()
}
