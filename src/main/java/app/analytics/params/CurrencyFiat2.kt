/*
 * Passes a nullable String under "currency_fiat"; toString drops the "2".
 */
package app.analytics.params

internal data class CurrencyFiat2(val param: String?) : BooleanProperty(param, "currency_fiat") {
    override fun toString(): String = "CurrencyFiat(param=$param)"
}
