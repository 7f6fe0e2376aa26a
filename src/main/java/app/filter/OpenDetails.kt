/*
 * Filter intent carrying the transaction whose details should be opened.
 */
package app.filter

import app.domain.model.TransactionItemDomainModel

data class OpenDetails(
        val details: TransactionItemDomainModel
) : FilterIntent
