/*
 * Pairs a TransactionMeta value with the list of transaction items it accompanies.
 */
package app.domain.model

import app.core3.DomainModel

data class TransactionsDomainModel(
    val meta: TransactionMeta,
    val transactions: List<TransactionItemDomainModel>
) : DomainModel
