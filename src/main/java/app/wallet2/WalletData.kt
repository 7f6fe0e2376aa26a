package app.wallet2

/**
 * firstError is the first failure in the order walletData, transactions, crypto, or null when all
 * three succeeded.
 */
internal data class WalletData(
    val walletData: Result<Any?>,
    val transactions: Result<Any?>,
    val crypto: Result<Any?>,
    val isBalanceVisible: Boolean,
    val firstError: Throwable? = listOf(walletData, transactions, crypto)
        .mapNotNull { it.exceptionOrNull() }
        .firstOrNull(),
) {
    companion object {
        /** Java's call form: each value is a boxed kotlin.Result, as the combined flows emit it. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromResults(walletData: Any?, transactions: Any?, crypto: Any?, isBalanceVisible: Boolean): WalletData =
            WalletData(walletData as Result<Any?>, transactions as Result<Any?>, crypto as Result<Any?>, isBalanceVisible)
    }
}
