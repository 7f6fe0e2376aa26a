/*
 * Wraps an UnusedGiftCard as an OfferCardItem, with equals and hashCode delegated wholly to the
 * card, so wrappers of equal cards compare equal.
 */
package app.offer.model

class GiftCard(val card: UnusedGiftCard) : OfferCardItem() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftCard) return false

        if (card != other.card) return false

        return true
    }

    override fun hashCode(): Int {
        return card.hashCode()
    }

    override fun toString(): String {
        return "GiftCard(card=$card)"
    }
}
