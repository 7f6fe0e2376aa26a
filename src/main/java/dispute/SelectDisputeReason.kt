/*
 * Notification event with the list of dispute reasons and the selected one, which may be null.
 */
package dispute

import com.velravik.domain.features.marketplacenew.solronix.dispute.models.DisputeReasonDomainModel

data class SelectDisputeReason(
    val disputeReasons: List<DisputeReasonDomainModel>,
    val selectedReason: DisputeReasonDomainModel?
) : NotificationEvent
