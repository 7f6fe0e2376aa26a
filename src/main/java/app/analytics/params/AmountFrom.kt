/*
 * Wraps a non-null string given to Parameter under the key "amount_from". Two instances are equal
 * when their strings match.
 */
package app.analytics.params

class AmountFrom(val param: String) : Parameter(param, "amount_from") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AmountFrom) return false

        if (param != other.param) return false

        return true
    }

    override fun hashCode(): Int {
        return param.hashCode()
    }

    override fun toString(): String {
        return "AmountFrom(param=$param)"
    }

}
