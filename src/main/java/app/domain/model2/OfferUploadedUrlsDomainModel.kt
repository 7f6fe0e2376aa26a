/*
 * Serializable domain model holding two nullable gift card upload strings.
 */
package app.domain.model2

import app.core3.DomainModel
import java.io.Serializable

data class OfferUploadedUrlsDomainModel(
    val giftCardImage: String?,
    val giftCardReceipt: String?
) : DomainModel, Serializable
