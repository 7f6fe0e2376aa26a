/*
 * Describes one page of transaction results by total count, page limit and a next-page value.
 */
package app.domain.model

import app.core3.DomainModel

data class PaginatedTransactionMetaDomainModel(
    val count: Long,
    val limit: Long,
    val nextPage: TransactionMetaNextPage
) : DomainModel {
    companion object {
        /**
         * Shared instance with zero count and limit and the empty next-page value.
         */
        val EMPTY = PaginatedTransactionMetaDomainModel(
            count = 0,
            limit = 0,
            nextPage = TransactionMetaNextPage.EMPTY
        )
    }
}
