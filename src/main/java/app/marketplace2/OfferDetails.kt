/*
 * Marketplace offers intent that names an offer by id and carries its payment method and
 * recommended flag, plus an offer type and a fiat amount, either of which may be null.
 */
package app.marketplace2

import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType
import java.math.BigDecimal

data class OfferDetails(
    val id: String,
    val offerType: OfferType?,
    val selectedFiatAmount: BigDecimal?,
    val paymentMethod: String,
    val isRecommended: Boolean
) : MarketplaceOffersIntent
