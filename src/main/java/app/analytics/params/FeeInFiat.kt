/*
 * Holds a nullable string under the key "fee_in_fiat". Equals compares the class and then the
 * string, while hashCode uses only the string, which keeps the two consistent.
 */
package app.analytics.params

class FeeInFiat(val param: String?) : Parameter(param, "fee_in_fiat") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeeInFiat) return false

        if (param != other.param) return false

        return true
    }

    override fun hashCode(): Int {
        return param?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "FeeInFiat(param=$param)"
    }

}
