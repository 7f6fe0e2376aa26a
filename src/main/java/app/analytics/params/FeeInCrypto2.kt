/*
 * Passes nullable fee text under "fee_in_crypto"; toString prints it without "2".
 */
package app.analytics.params

/**
 * Сумма комиссии в криптовалюте
 */
internal data class FeeInCrypto2(val param: String?) : BooleanProperty(param, "fee_in_crypto") {
    override fun toString(): String = "FeeInCrypto(param=$param)"
}
