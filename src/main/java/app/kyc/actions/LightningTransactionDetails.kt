/*
 * Effect carrying a Lightning transaction model, emitted when such a transaction opens.
 */
package app.kyc.actions

import com.velravik.domain.features.lightning.models.LightningTransactionDomainModel

data class LightningTransactionDetails(
    val details: LightningTransactionDomainModel,
) : KycVerification
