/*
 * Holds a nullable string under the key "currency_fiat". Equality is null-safe, so
 * CurrencyFiat(null) equals CurrencyFiat(null) and both hash to 0.
 */
package app.analytics.params

class CurrencyFiat(val param: String?) : Parameter(param, "currency_fiat") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrencyFiat) return false

        if (param != other.param) return false

        return true
    }

    override fun hashCode(): Int {
        return param?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CurrencyFiat(param=$param)"
    }

}
