/*
 * Holds a nullable string under the key "currency_crypto_from". Equality is by class and string,
 * and a null value gives hash 0, which is consistent with equals.
 */
package app.analytics.params

class CurrencyCryptoFrom(val param: String?) : Parameter(param, "currency_crypto_from") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrencyCryptoFrom) return false

        if (param != other.param) return false

        return true
    }

    override fun hashCode(): Int {
        return param?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CurrencyCryptoFrom(param=$param)"
    }

}
