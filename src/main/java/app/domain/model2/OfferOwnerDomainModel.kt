/*
 * Serializable domain model of an owner profile: avatar, country, labels, online and last-seen
 * data, a feedback summary and a list of recent feedback entries.
 */
package app.domain.model2

import app.core3.DomainModel
import java.io.Serializable

data class OfferOwnerDomainModel(
    val avatar: String,
    val country: String,
    val feedback: OfferFeedbackModel,
    val isOnline: Boolean,
    val labels: List<String>,
    val lastSeen: Long,
    val recentFeedback: List<RecentFeedbackDomainModel>,
    val username: String,
    val lastSeenMessage: String
) : DomainModel, Serializable
