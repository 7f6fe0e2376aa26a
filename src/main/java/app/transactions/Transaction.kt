package app.transactions

import app.domain.model.TransactionItem

/**
 * Passes item.timestamp straight through, unlike LightningTransaction, which converts createdAt.
 */
data class Transaction(
    val item: TransactionItem,
) : TimestampedValue(item.timestamp)
