/*
 * Holds the wallet screen's loaded profile, latest transactions and loading flag; withLoading
 * returns a copy that differs only in isLoading.
 */
package app.wallet.action

import app.profile2.ProfileData
import app.transactions.TimestampedValue as TransactionItem2

data class Content(
    @JvmField
    val profileData: ProfileData?,
    @JvmField
    val latestTransactions: List<TransactionItem2>,
    val isLoading: Boolean,
) : WalletContent {

    fun withLoading(isLoading: Boolean): Content {
        return copy(isLoading = isLoading)
    }
}
