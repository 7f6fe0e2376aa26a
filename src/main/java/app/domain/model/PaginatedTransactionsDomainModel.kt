/*
 * Pairs paging metadata with the list of transaction items on that page.
 */
package app.domain.model

import app.core3.DomainModel

data class PaginatedTransactionsDomainModel(
    val meta: PaginatedTransactionMetaDomainModel,
    val transactions: List<TransactionItemDomainModel>
) : DomainModel
