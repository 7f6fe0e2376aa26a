/*
 * Passes nullable amount text under "amount_in_crypto"; toString prints it without "2".
 */
package app.analytics.params

/**
 * Сумма заявки в криптовалюте
 */
internal data class AmountInCrypto2(val param: String?) : BooleanProperty(param, "amount_in_crypto") {
    override fun toString(): String = "AmountInCrypto(param=$param)"
}
