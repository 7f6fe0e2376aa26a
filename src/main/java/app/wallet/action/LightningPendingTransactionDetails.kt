/*
 * Effect opening a Lightning deposit's details, emitted by onOpenTransaction for deposit models.
 */
package app.wallet.action

import com.velravik.domain.features.lightning.models.LightningDepositDomainModel

data class LightningPendingTransactionDetails(
    val details: LightningDepositDomainModel,
) : EffectAction
