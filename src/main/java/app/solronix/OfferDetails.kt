/*
 * Effect the view model sends for FeedbackChoice.second, filled from the trade's success
 * arguments, with the offer type parsed.
 */
package app.solronix

import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType

import java.math.BigDecimal

data class OfferDetails(
    val offerId: String,
    val offerType: OfferType?,
    val selectedFiatAmount: BigDecimal,
    val paymentMethod: String,
) : FeedbackEvent
