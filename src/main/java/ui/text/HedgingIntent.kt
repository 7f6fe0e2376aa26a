package ui.text

/** The wallet menu's convert action for one currency. */
data class HedgingIntent(
    val currencyCode: String,
) : TextItem() {
    /** The currency code, under the name that WalletMenuRouter reports it by. */
    @JvmField
    val destination: String = currencyCode

    override fun getSummary(): String = currencyCode
}
