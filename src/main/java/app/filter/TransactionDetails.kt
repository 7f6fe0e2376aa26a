/*
 * Filter command carrying one transaction domain model for the details view.
 */
package app.filter

import app.domain.model.TransactionItemDomainModel

data class TransactionDetails(val transaction: TransactionItemDomainModel) : FilterCommand
