/*
 * Holds a nullable string under the key "amount_in_fiat". Equality compares the strings with
 * null-safe ==, so two null values count as equal and both hash to 0.
 */
package app.analytics.params

class AmountInFiat(val param: String?) : Parameter(param, "amount_in_fiat") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AmountInFiat) return false

        if (param != other.param) return false

        return true
    }

    override fun hashCode(): Int {
        return param?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "AmountInFiat(param=$param)"
    }

}
