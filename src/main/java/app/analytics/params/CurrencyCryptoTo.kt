/*
 * Holds a nullable string under the key "currency_crypto_to". A CurrencyCryptoFrom with the same
 * string is not equal, because equals first checks for CurrencyCryptoTo.
 */
package app.analytics.params

class CurrencyCryptoTo(val param: String?) : Parameter(param, "currency_crypto_to") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrencyCryptoTo) return false

        if (param != other.param) return false

        return true
    }

    override fun hashCode(): Int {
        return param?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CurrencyCryptoTo(param=$param)"
    }

}
