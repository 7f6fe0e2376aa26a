/*
 * A bottom-sheet action that carries a possibly null card id. Two instances are equal exactly when
 * their ids match; a null id equals only a null id and hashes to 0.
 */
package app.offer.unusedcard

class CardItem(val cardId: String?) : BottomSheetAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardItem) return false

        if (cardId != other.cardId) return false

        return true
    }

    override fun hashCode(): Int {
        return cardId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Card(id=$cardId)"
    }
}
