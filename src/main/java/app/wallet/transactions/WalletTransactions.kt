/*
 * Wallet transactions both grouped by date and raw, with the next-page marker and whether more
 * exist.
 */
package app.wallet.transactions

import app.domain.model.TransactionItemDomainModel as Transaction
import app.domain.model.TransactionMetaNextPage

data class WalletTransactions(
    val transactions: List<WalletTransactionGroupItem>,
    val rawTransactions: List<Transaction>,
    val nextPage: TransactionMetaNextPage,
    val hasMore: Boolean
) {
    companion object {
        /**
         * Shared empty value: no transactions, the empty next page and hasMore false.
         */
        @JvmField
        val EMPTY = WalletTransactions(
            emptyList(),
            emptyList(),
            TransactionMetaNextPage.EMPTY,
            false
        )
    }
}
