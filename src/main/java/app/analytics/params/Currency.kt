/*
 * Passes a nullable string to Parameter with the key "currency". Equals and hashCode follow the
 * string alone, and hashCode gives 0 for null.
 */
package app.analytics.params

class Currency(val param: String?) : Parameter(param, "currency") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Currency) return false

        if (param != other.param) return false

        return true
    }

    override fun hashCode(): Int {
        return param?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Currency(param=$param)"
    }

}
