/*
 * Owner display variant holding the offer owner's username, printed by toString.
 */
package app.offer.model

data class ShowFullName(val offerOwnerUsername: String) : OwnerDisplay() {
    override fun toString(): String {
        return "ShowFullName(offerOwnerUsername=$offerOwnerUsername)"
    }
}
