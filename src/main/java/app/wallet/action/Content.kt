package app.wallet.action

import app.profile2.ProfileData
import app.transactions.TimestampedValue as TransactionItem2

data class Content(
    val profileData: ProfileData?,
    val latestTransactions: List<TransactionItem2>,
    val isLoading: Boolean,
) : WalletContent {

    /**
     * Only isLoading changes; profile data and transactions are kept as they are.
     */
    fun withLoading(isLoading: Boolean): Content {
        return copy(isLoading = isLoading)
    }
}
