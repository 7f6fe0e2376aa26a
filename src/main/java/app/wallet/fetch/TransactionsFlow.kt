/*
 * Fetches one numbered page of wallet transactions and maps it into the domain model, filling in
 * zeros for missing meta fields and an empty list for missing transactions.
 */
package app.wallet.fetch

import kotlinx.coroutines.flow.FlowCollector
import app.domain.model.TransactionMeta
import app.domain.model.TransactionsDomainModel as TransactionsData
import com.velravik.data.exceptions.VelravikApiException

/**
 * Emits one TransactionsData, or throws VelravikApiException when the status is false.
 */
internal suspend fun FlowCollector<TransactionsData>.transactionsFlow(
    walletRepository: WalletRepository,
    page: Int?,
    pageSize: Int?,
    filterType: String?,
) {
    // Unlike the paginated variant, the response is not null-asserted, and filterType is already a
    // string.
    val response = walletRepository.api.getTransactions(page, pageSize, filterType)
    val data = response.data
    if (response.isStatus()) {
        emit(data?.transactions?.let {
            // Meta fields are defaulted one by one: count 12 with offset and limit null yields
            // TransactionMeta(12, 0, 0), and a missing meta yields all zeros.
            TransactionsData(
                meta = it.meta?.let { meta ->
                    TransactionMeta(
                        meta.count ?: 0,
                        meta.offset ?: 0,
                        meta.limit ?: 0,
                    )
                } ?: TransactionMeta(0, 0, 0),
                transactions = it.transactions?.map { transactionEntity -> transactionEntity.toDomain() }
                    ?: emptyList()
            )
        } ?: TransactionsData(meta = TransactionMeta(0, 0, 0), transactions = emptyList()))
    } else {
        throw VelravikApiException(
            errorCode = response.errorCode,
            message = data?.error
        )
    }
}
