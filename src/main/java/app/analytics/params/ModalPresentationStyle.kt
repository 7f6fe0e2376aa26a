/*
 * Uses the same fixed "modal" value and key as ModalPresentation, but instances of the two classes
 * never compare equal. Within this class, all instances are equal.
 */
package app.analytics.params

class ModalPresentationStyle : Parameter("modal", "presentation_style") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModalPresentationStyle) return false

        return true
    }

    override fun hashCode(): Int {
        return "modal".hashCode()
    }

    override fun toString(): String {
        return "PresentationStyle(param=modal)"
    }
}
