package app.wallet.events

/**
 * The send-out screen's name for its one-time effects: every value that its view model posts to
 * errors is a MessageEvent, its own effects included (read as ViewEffect.StartCameraError etc.).
 */
typealias ViewEffect = MessageEvent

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
