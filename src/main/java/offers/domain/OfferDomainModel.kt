/*
 * Holds one offer as an immutable DomainModel value that nests its owner and a list of tags;
 * data-class equals and copy cover every constructor property.
 */
package offers.domain

import app.core3.DomainModel

/**
 * Amounts, prices and margins are kept as String, and feePercentage as Double; warningMessage
 * alone may be null. needsVerification and isFavoriteFeatureEnabled default to false mid-list, so
 * a call that omits them must name every later argument. Nothing here ties totalTrades to
 * offerOwner.totalTrades.
 */
data class OfferDomainModel(
    val authorized: Boolean,
    val countryName: String,
    val cryptoCurrencyCode: String,
    val feePercentage: Double,
    val fiatAmountRangeMax: String,
    val fiatAmountRangeMin: String,
    val fiatCurrencyCode: String,
    val fiatPricePerBtc: String,
    val fiatUSDPricePerBtc: String,
    val idHashed: String,
    val isAutomated: Boolean,
    val isBlocked: Boolean,
    val isFavorite: Boolean,
    val isFeaturedByModerator: Boolean,
    val locationCountryIsoCode: String,
    val offerMargin: String,
    val offerType: String,
    val partialAvailability: Boolean,
    val paymentMethodLabel: String,
    val paymentMethodName: String,
    val paymentMethodSlug: String,
    val percentPerUsd: String,
    val pricePerBtc: String,
    val pricePerUsd: String,
    val requireVerifiedId: Boolean,
    val tags: List<TagDomainModel>,
    val warningMessage: String?,
    val needsVerification: Boolean = false,
    val isFavoriteFeatureEnabled: Boolean = false,
    val isTrusted: Boolean,
    val offerOwner: OfferOwnerDomainModel,
    val releaseTimeMedian: Long,
    val totalTrades: Long
) : DomainModel
