/*
 * Holds what one verification section row shows. The enabled flag, trailing icon and tint are
 * fixed at construction; description, rejection message, attempts and the rejected flag are
 * mutable and set afterwards by the view model. equals, hashCode and toString are written by hand
 * over the same eight properties, in the style of a data class.
 */
package app.ui.bindings2

import app.draw.ToStringFormatter

class VerificationSectionViewData(
    val isEnabled: Boolean,
    /**@param [endImageResource] resource id that will be shown at the end of a section slot
     */
    val endImageResource: Int?,
    val endDrawableTintColor: Int?
) {

    /**
     * Stays null unless the view model picks a value other than -1.
     */
    var description: Int? = null

    /**
     * Always true, yet still part of equals, hashCode and toString.
     */
    val isVisible: Boolean = true

    var rejectionReasonMessage: String? = null

    var attemptsLeft: Int? = null

    var isRejected: Boolean = false

    /**
     * Mutable properties are compared, so equality can change after construction. An instance
     * should not be mutated while it is used as a hash key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VerificationSectionViewData) {
            return false
        }
        if (isEnabled != other.isEnabled) {
            return false
        }
        if (description != other.description) {
            return false
        }
        if (endImageResource != other.endImageResource) {
            return false
        }
        if (endDrawableTintColor != other.endDrawableTintColor) {
            return false
        }
        if (rejectionReasonMessage != other.rejectionReasonMessage) {
            return false
        }
        if (attemptsLeft != other.attemptsLeft) {
            return false
        }
        if (isRejected != other.isRejected) {
            return false
        }
        return isVisible == other.isVisible
    }

    override fun hashCode(): Int {
        // Each property's hash is added to the running total times 31, in the same order as
        // equals; booleans contribute 1231 or 1237. Because the set of properties matches equals,
        // equal instances hash alike.
        var hashCode: Int = (if (isEnabled) 1231 else 1237) * 31
        var result: Int =
            (hashCode + (if (description == null) 0 else description!!.hashCode())) * 31
        var result2: Int =
            (result + (if (endImageResource == null) 0 else endImageResource!!.hashCode())) * 31
        var result3: Int =
            (result2 + (if (endDrawableTintColor == null) 0 else endDrawableTintColor!!.hashCode())) * 31
        var result4: Int =
            (result3 + (if (rejectionReasonMessage == null) 0 else rejectionReasonMessage!!.hashCode())) * 31 + (if (attemptsLeft == null) 0 else attemptsLeft!!.hashCode())
        return ((if (isRejected) 1231 else 1237) + (result4 * 31)) * 31 + (if (isVisible) 1231 else 1237)
    }

    /**
     * Lists every property in declaration-like order, with isVisible and the closing parenthesis
     * passed to ToStringFormatter.appendAndBuild.
     */
    override fun toString(): String {
        return ToStringFormatter.appendAndBuild(
            StringBuilder("VerificationSectionViewData(isEnabled=").append(isEnabled).append(", description=")
                .append(description).append(", endImageResource=").append(endImageResource)
                .append(", endDrawableTintColor=").append(endDrawableTintColor)
                .append(", rejectionReasonMessage=").append(rejectionReasonMessage).append(", attemptsLeft=")
                .append(attemptsLeft).append(", isRejected=").append(isRejected).append(", isVisible="),
            isVisible, ')'
        )
    }
}
