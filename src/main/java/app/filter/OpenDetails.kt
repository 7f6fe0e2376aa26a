package app.filter

import app.domain.model.TransactionItem

/**
 * Filter intent carrying the transaction item whose details are requested.
 */
data class OpenDetails(
        val details: TransactionItem
) : FilterIntent
