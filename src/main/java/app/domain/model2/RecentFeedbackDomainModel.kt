/*
 * Serializable domain model of one feedback entry: whether it is positive, its timestamp, payment
 * method, message and user name.
 */
package app.domain.model2

import app.core3.DomainModel
import java.io.Serializable

data class RecentFeedbackDomainModel(
    val positive: Boolean,
    val timestamp: Long,
    val paymentMethod: String,
    val message: String,
    val userName: String
) : DomainModel, Serializable
