package giftcard

import app.giftcard.GiftCardForm

/** A gift card the user has added to a trade, as the gift card item view shows it. */
data class GiftCardItemData(
    @JvmField val giftCardId: Long,
    val paymentMethod: String,
    val code: String,
    val fiatCurrency: String,
    val type: GiftCardForm,
)
