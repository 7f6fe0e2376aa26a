package app.wallet.action

import app.domain.model.TransactionItem

/**
 * Effect that opens details for a regular, non-Lightning transaction.
 */
data class TransactionDetails(
    val transaction: TransactionItem,
) : EffectAction
