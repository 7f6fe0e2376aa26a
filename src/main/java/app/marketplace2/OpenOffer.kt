package app.marketplace2

import offers.domain.OfferDomainModel

/**
 * Opens an offer of the list, with its index there and whether it was recommended.
 */
data class OpenOffer(
    val offer: OfferDomainModel,
    val index: Int,
    val isRecommended: Boolean
) : MarketplaceAction
