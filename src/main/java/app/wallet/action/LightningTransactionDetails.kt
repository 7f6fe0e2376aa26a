/*
 * Effect opening a Lightning transaction model's details, emitted by onOpenTransaction.
 */
package app.wallet.action

import com.velravik.domain.features.lightning.models.LightningTransactionDomainModel

data class LightningTransactionDetails(
    val details: LightningTransactionDomainModel,
) : EffectAction
