/*
 * Holds an offer's terms text, its owner's data, fiat and crypto amounts with their currencies,
 * and an optional escrow fee and offer type.
 */
package app.giftcard

import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType
import com.velravik.featuremarketplace.offerview.views.OfferOwnerData

data class ProfileTerms(
    @JvmField
    val terms: String?,
    val partnerData: OfferOwnerData,
    val amountFiat: String,
    val fiatCurrency: String,
    val cryptoFiat: String,
    val cryptoCurrency: String,
    val escrowFee: String?,
    val offerType: OfferType?
)
