/*
 * Wraps a nullable string under the key "currency_crypto". Because equals checks the exact class,
 * it never equals a Currency or CurrencyCryptoFrom holding the same string.
 */
package app.analytics.params

class CurrencyCrypto(val param: String?) : Parameter(param, "currency_crypto") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrencyCrypto) return false

        if (param != other.param) return false

        return true
    }

    override fun hashCode(): Int {
        return param?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CurrencyCrypto(param=$param)"
    }

}
