package app.giftcard

/** A gift card that the server accepted for the trade, with the server's message. */
data class GiftCardReceived(val giftCardId: Long, val message: String?)
