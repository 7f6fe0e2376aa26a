/*
 * Action state that carries the payment method name after a gift card is added, and its equality
 * and hash depend only on that name.
 */
package app.giftcard

class SuccessAddingGiftCard(
    val name: String
) : ActionStateBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessAddingGiftCard) return false

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return "SuccessAddingGiftCard(name=$name)"
    }
}
