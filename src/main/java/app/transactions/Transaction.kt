/*
 * Wraps a transaction item, using the item's own timestamp as its timestamped value.
 */
package app.transactions

import app.domain.model.TransactionItemDomainModel

data class Transaction(
    val item: TransactionItemDomainModel,
) : TimestampedValue(item.timestamp)
