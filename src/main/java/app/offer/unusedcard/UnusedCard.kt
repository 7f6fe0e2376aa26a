/*
 * One row of the gift-card list. Its display fields default to empty strings, isAddCard marks the
 * leading add-card row, and the mutable isChecked flag holds the selection. Equality and hashing
 * cover every field, isChecked included, so toggling the selection changes both.
 */
package app.offer.unusedcard

class UnusedCard(
    val name: String = "",
    val type: String = "",
    val number: String = "",
    val currency: String = "",
    val price: String = "",
    @JvmField
    val cardIdentifier: String = "",
    @JvmField
    val isAddCard: Boolean = false
) {

    /**
     * This is not a constructor parameter, so every new card starts unchecked until its list
     * builder sets the flag.
     */
    var isChecked: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnusedCard) return false

        if (name != other.name) return false
        if (type != other.type) return false
        if (number != other.number) return false
        if (currency != other.currency) return false
        if (price != other.price) return false
        if (cardIdentifier != other.cardIdentifier) return false
        if (isChecked != other.isChecked) return false
        if (isAddCard != other.isAddCard) return false

        return true
    }

    /**
     * The 31-multiplier fold visits the fields in the same order that equals compares them.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + number.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + cardIdentifier.hashCode()
        result = 31 * result + isChecked.hashCode()
        result = 31 * result + isAddCard.hashCode()
        return result
    }

    override fun toString(): String {
        return "UnusedCard(name=$name, type=$type, number=$number, currency=$currency, price=$price, id=$cardIdentifier, isChecked=$isChecked, isAddCard=$isAddCard)"
    }
}
