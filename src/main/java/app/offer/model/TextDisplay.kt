/*
 * Owner display variant carrying plain text; toString labels it Text.
 */
package app.offer.model

data class TextDisplay(val text: String) : OwnerDisplay() {
    override fun toString(): String {
        return "Text(text=$text)"
    }
}
