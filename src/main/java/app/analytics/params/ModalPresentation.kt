/*
 * Holds the fixed value "modal" under the key "presentation_style". Every instance equals every
 * other, and all share the hash of "modal".
 */
package app.analytics.params

class ModalPresentation : Parameter("modal", "presentation_style") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModalPresentation) return false

        return true
    }

    override fun hashCode(): Int {
        return "modal".hashCode()
    }

    override fun toString(): String {
        return "PresentationStyle(param=modal)"
    }
}
