/*
 * Holds an offer's id, optional type and payment method, compared by value.
 */
package activeoffers.ui

import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType

data class OfferDetails(
    val id: String,
    val offerType: OfferType?,
    val paymentMethod: String
)
