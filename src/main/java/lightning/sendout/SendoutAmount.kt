/*
 * Pairs an invoice string with prepared sendout data as a KycFragmentCompanion value.
 */
package lightning.sendout

import com.velravik.domain.features.lightning.models.LightningPrepareSendoutDomainModel

data class SendoutAmount(
    val invoice: String,
    val sendoutData: LightningPrepareSendoutDomainModel,
) : KycFragmentCompanion
