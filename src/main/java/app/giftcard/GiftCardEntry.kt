package app.giftcard

/** One gift card form the user can pick on the add gift card screen. */
data class GiftCardEntry(
    @JvmField val checked: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val form: GiftCardForm,
)
