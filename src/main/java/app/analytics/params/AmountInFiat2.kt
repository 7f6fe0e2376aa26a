/*
 * Passes nullable amount text under "amount_in_fiat"; toString drops the "2".
 */
package app.analytics.params

/**
 * Сумма заявки в фиате
 */
internal data class AmountInFiat2(val param: String?) : BooleanProperty(param, "amount_in_fiat") {
    override fun toString(): String = "AmountInFiat(param=$param)"
}
