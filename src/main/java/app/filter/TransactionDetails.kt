package app.filter

import app.domain.model.TransactionItem

/**
 * Filter command that carries the transaction item to show.
 */
data class TransactionDetails(val transaction: TransactionItem) : FilterCommand
