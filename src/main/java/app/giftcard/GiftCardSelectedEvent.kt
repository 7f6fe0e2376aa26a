package app.giftcard

/** A gift card was picked in the card list. */
data class GiftCardSelectedEvent(val giftCardId: Long)
