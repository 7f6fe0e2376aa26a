/*
 * Holds a nullable string under the key "filter", the same key FilterName uses. The two classes
 * never compare equal despite sharing that key.
 */
package app.analytics.params

class FeedbackFilter(val param: String?) : Parameter(param, "filter") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedbackFilter) return false

        if (param != other.param) return false

        return true
    }

    override fun hashCode(): Int {
        return param?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "FeedbackFilter(param=$param)"
    }

}
