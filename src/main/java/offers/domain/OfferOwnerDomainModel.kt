/*
 * Describes an offer's owner, held in OfferDomainModel.offerOwner.
 */
package offers.domain

import app.core3.DomainModel
import app.domain.model2.OfferFeedbackModel

/**
 * Nothing here keeps lastSeen and lastSeenString consistent.
 */
data class OfferOwnerDomainModel(
    val username: String,
    val feedback: OfferFeedbackModel,
    val isOnline: Boolean,
    val lastSeen: Long,
    val lastSeenString: String,
    val totalTrades: Long
) : DomainModel
