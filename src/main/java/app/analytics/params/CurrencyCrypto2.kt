/*
 * Passes a nullable String under "currency_crypto"; toString drops the "2".
 */
package app.analytics.params

internal data class CurrencyCrypto2(val param: String?) : BooleanProperty(param, "currency_crypto") {
    override fun toString(): String = "CurrencyCrypto(param=$param)"
}
