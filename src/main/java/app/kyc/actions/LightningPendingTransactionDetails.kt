/*
 * Effect carrying a Lightning deposit model, emitted when a pending Lightning transaction opens.
 */
package app.kyc.actions

import com.velravik.domain.features.lightning.models.LightningDepositDomainModel

data class LightningPendingTransactionDetails(
    val details: LightningDepositDomainModel,
) : KycVerification
