/*
 * Fetches one page of wallet transactions and maps it into the domain model inside a flow
 * collector. Paging continues through a next-page value that holds three separate offsets, and
 * every absent part of the reply becomes a zero, an empty list or an EMPTY default, so collectors
 * never receive nulls.
 */
package app.wallet.fetch

import kotlinx.coroutines.flow.FlowCollector
import app.domain.model.PaginatedTransactionMetaDomainModel as PaginatedTransactionMeta
import app.domain.model.PaginatedTransactionsDomainModel as PaginatedTransactions
import app.domain.model.TransactionMetaNextPage
import app.domain.model.TransactionType
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.wallet.model.response.PaginatedTransactionMetaEntity
import com.velravik.data.features.wallet.model.response.PaginatedTransactionMetaNextPageEntity

/**
 * Emits one PaginatedTransactions, or throws VelravikApiException when the response status is false.
 */
internal suspend fun FlowCollector<PaginatedTransactions>.paginatedTransactionsFlow(
    walletRepository: WalletRepository,
    filterType: TransactionType?,
    currency: String?,
    limit: Int?,
    startDate: Long?,
    endDate: Long?,
    nextPage: Long?,
    ascending: Boolean?,
) {
    // The !! turns a null response into a NullPointerException instead of the API exception below;
    // filterType is sent by its label, and the other arguments pass through unchanged.
    val response = walletRepository.api.getPaginatedTransactions(
        filterType?.label,
        currency,
        limit,
        startDate,
        endDate,
        nextPage,
        ascending)!!
    // Read before branching because both paths use it: success maps its transactions, and failure
    // takes its error text.
    val data = response.data
    if (response.isStatus()) {
        // A missing transactions block still emits a page, with EMPTY meta and no items, so
        // success always emits exactly one value.
        emit(data?.transactions?.let {
            // A missing meta or nextPage is first replaced by its EMPTY entity, and then each null
            // field becomes 0; for example, count 5 with limit null gives count 5 and limit 0.
            PaginatedTransactions(
                meta = (it.meta ?: PaginatedTransactionMetaEntity.EMPTY).let { metaEntity ->
                    PaginatedTransactionMeta(
                        count = metaEntity.count ?: 0,
                        limit = metaEntity.limit ?: 0,
                        nextPage = (metaEntity.nextPage ?: PaginatedTransactionMetaNextPageEntity.EMPTY).let { nextPageEntity ->
                            TransactionMetaNextPage(
                                nextPageEntity.utOffset ?: 0,
                                nextPageEntity.ucOffset ?: 0,
                                nextPageEntity.ptOffset ?: 0,
                            )
                        }
                    )
                },
                transactions = it.transactions?.map { transactionEntity -> transactionEntity.toDomain() }
                    ?: emptyList()
            )
        } ?: PaginatedTransactions(
            meta = PaginatedTransactionMeta.EMPTY,
            transactions = emptyList()))
    } else {
        // The message comes from data's error and is null when the reply had no data block.
        throw VelravikApiException(
            errorCode = response.errorCode,
            message = data?.error
        )
    }
}
