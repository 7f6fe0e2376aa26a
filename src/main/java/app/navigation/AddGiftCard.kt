/*
 * Carries an offer, an optional chosen amount and a recommended flag as a Bound value.
 */
package app.navigation

import com.velravik.domain.features.marketplacenew.offerview.models.OfferDetailsDomainModel
import java.math.BigDecimal

data class AddGiftCard(
    val offer: OfferDetailsDomainModel,
    val selectedAmount: BigDecimal?,
    val isRecommendedOffer: Boolean
) : Bound()
