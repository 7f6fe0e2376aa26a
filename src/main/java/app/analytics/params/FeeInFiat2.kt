/*
 * Passes nullable fee text under "fee_in_fiat"; toString drops the "2".
 */
package app.analytics.params

/**
 * Сумма комиссии в фиате
 */
internal data class FeeInFiat2(val param: String?) : BooleanProperty(param, "fee_in_fiat") {
    override fun toString(): String = "FeeInFiat(param=$param)"
}
