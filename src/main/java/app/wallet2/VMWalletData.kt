package app.wallet2

/**
 * Both fields are required here. Neither has a default.
 */
public data class VMWalletData(
    val list: List<Wallet>,
    val isBalanceVisible: Boolean
)
