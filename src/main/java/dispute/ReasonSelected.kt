/*
 * Dispute state that carries the one selected dispute reason.
 */
package dispute

import com.velravik.domain.features.marketplacenew.solronix.dispute.models.DisputeReasonDomainModel

data class ReasonSelected(val reason: DisputeReasonDomainModel) : DisputeState
