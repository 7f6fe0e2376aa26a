package app.giftcard

/**
 * The form a gift card of an offer comes in; value is its name in the offer's gift card list.
 */
enum class GiftCardForm(val value: String) {
    PHYSICAL("physical"),
    E_CARD("e_card");

    /** The same value, under the name that the Java callbacks read. */
    @JvmField
    val type = value

    companion object {
        /** Only "physical" is a physical card; every other value is an e-card. */
        @JvmStatic
        fun fromValue(value: String?): GiftCardForm = if (value == PHYSICAL.value) PHYSICAL else E_CARD
    }
}
