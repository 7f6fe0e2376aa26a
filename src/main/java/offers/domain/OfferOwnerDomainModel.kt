package offers.domain

import app.core3.DomainModel

/**
 * lastSeen and lastSeenString are set separately; nothing here keeps them consistent.
 */
data class OfferOwnerDomainModel(
    val username: String,
    val feedback: Feedback,
    val isOnline: Boolean,
    val lastSeen: Long,
    val lastSeenString: String,
    val totalTrades: Long
) : DomainModel
