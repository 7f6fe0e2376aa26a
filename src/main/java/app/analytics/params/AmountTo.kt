/*
 * Wraps a non-null string under the key "amount_to". Equality needs both the AmountTo class and an
 * identical string, and the hash is the string's hash.
 */
package app.analytics.params

class AmountTo(val param: String) : Parameter(param, "amount_to") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AmountTo) return false

        if (param != other.param) return false

        return true
    }

    override fun hashCode(): Int {
        return param.hashCode()
    }

    override fun toString(): String {
        return "AmountTo(param=$param)"
    }

}
