package app.marketplace2

import offers.domain.OfferDomainModel

/**
 * Side effect opening an offer together with its list index.
 */
data class OpenOffer(
    val offer: OfferDomainModel,
    val index: Int,
    val isRecommended: Boolean
) : MarketplaceOffersModuleSideEffect
