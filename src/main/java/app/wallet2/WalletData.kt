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
)
