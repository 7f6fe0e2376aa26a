package app.wallet.fetch

import app.domain.model.PaginatedTransactionsDomainModel
import app.domain.model.TransactionType
import kotlinx.coroutines.flow.FlowCollector

/** [paginatedTransactionsFlow] with its arguments bound, as the block that `flow { }` runs. */
@Suppress("FunctionName")
fun PaginatedTransactionsFlow(
    walletRepository: WalletRepository,
    filterType: TransactionType?,
    currency: String?,
    limit: Int?,
    startDate: Long?,
    endDate: Long?,
    nextPage: Long?,
    ascending: Boolean?,
): suspend FlowCollector<PaginatedTransactionsDomainModel>.() -> Unit = {
    paginatedTransactionsFlow(walletRepository, filterType, currency, limit, startDate, endDate, nextPage, ascending)
}
