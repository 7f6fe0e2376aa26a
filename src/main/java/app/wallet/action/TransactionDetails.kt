/*
 * Effect opening a regular Transaction item's details, emitted by onOpenTransaction.
 */
package app.wallet.action

import app.domain.model.TransactionItemDomainModel

data class TransactionDetails(
    val transaction: TransactionItemDomainModel,
) : EffectAction
