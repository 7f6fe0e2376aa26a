package app.kyc.actions

/**
 * This holds the loaded transaction list shown on the asset screen.
 */
data class Content(
    val latestTransactions: List<Any>,
) : WalletContentState
