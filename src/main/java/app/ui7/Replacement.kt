/*
 * Holds the text for one template substitution, with equality and hash over both replacement and
 * span; Kotlin hashes a null part as 0.
 */
package app.ui7

class Replacement(val replacement: String?) {
    val span: Any? = null

    override fun toString(): String {
        return "Replacement(replacement=$replacement, span=$span)"
    }

    override fun hashCode(): Int = replacement.hashCode() * 31 + span.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Replacement) return false
        return replacement == other.replacement && span == other.span
    }
}
