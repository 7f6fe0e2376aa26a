package app.wallet.events

/**
 * A message section of the trade screen: a review, a dispute, a rating, or an error text.
 */
abstract class MessageEvent {
    /** The send-out screen's own effects, which it reads as ViewEffect.StartCameraError etc. */
    companion object {
        @JvmField val StartCameraError: MessageEvent = SendoutScreenEffect.StartCameraError
        @JvmField val AddressFocused: MessageEvent = SendoutScreenEffect.AddressFocused
        @JvmField val EmptyAddress: MessageEvent = SendoutScreenEffect.EmptyAddress
        @JvmField val EmptyRecipient: MessageEvent = SendoutScreenEffect.EmptyRecipient
    }
}
