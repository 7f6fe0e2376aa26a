package app.kyc.actions

/**
 * This holds the loaded transaction list shown on the asset screen.
 */
data class Content(
    val latestTransactions: List<Any>,
) : WalletContentState {
    /** The list under the name that the asset screen's content reads. */
    val transactions: List<Any> get() = latestTransactions
}
