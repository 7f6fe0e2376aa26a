package app.giftcard

/** The two images that a gift card trade may ask for: the purchase receipt and the card itself. */
enum class GiftCardType {
    PURCHASE,
    GIFT_CARD,
}
