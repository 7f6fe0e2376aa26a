package com.velravik.data.features.marketplacenew.offersearch.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core3.DomainModelList
import offers.domain.OfferDomainModel
import app.domain.model2.OfferFeedbackModel
import offers.domain.OfferOwnerDomainModel
import offers.domain.TagDomainModel

/**
 * When read through its adapter, both meta and items are required, so neither can be missing on a
 * parsed instance.
 */
@JsonClass(generateAdapter = true)
data class OfferSearchOffersEntity(@Json(name = "meta") val meta: OfferSearchMetaEntity, @Json(name = "items") val items: List<OfferSearchItemEntity>) {
    /**
     * map keeps item order, and an empty items list yields an empty DomainModelList. A null tag
     * list becomes an empty list, and each present tag has a null name, description or slug turned
     * into an empty string. warningMessage is the only top-level field passed through without a
     * default, so it can reach the domain model as null. Example: an item with only
     * isFavorite=true and totalTrades=null becomes an offer with isFavorite true, totalTrades 0,
     * empty strings for the text fields, false for the other flags and an empty tag list.
     */
    fun toDomainModel() =
        DomainModelList(items.map {
            // A missing offerOwner becomes an owner with an empty username, zero feedback, offline
            // status, lastSeen 0 and totalTrades 0. A missing feedback inside an owner becomes
            // OfferFeedbackModel(0, 0).
            OfferDomainModel(
                authorized = it.authorized ?: false,
                countryName = it.countryName ?: "",
                cryptoCurrencyCode = it.cryptoCurrencyCode ?: "",
                feePercentage = it.feePercentage ?: 0.0,
                fiatAmountRangeMax = it.fiatAmountRangeMax ?: "",
                fiatAmountRangeMin = it.fiatAmountRangeMin ?: "",
                fiatCurrencyCode = it.fiatCurrencyCode ?: "",
                fiatPricePerBtc = it.fiatPricePerBtc ?: "",
                fiatUSDPricePerBtc = it.fiatUSDPricePerBtc ?: "",
                idHashed = it.idHashed ?: "",
                isAutomated = it.isAutomated ?: false,
                isBlocked = it.isBlocked ?: false,
                isFavorite = it.isFavorite ?: false,
                isFeaturedByModerator = it.isFeaturedByModerator ?: false,
                locationCountryIsoCode = it.locationCountryIsoCode ?: "",
                offerMargin = it.offerMargin ?: "",
                offerType = it.offerType ?: "",
                partialAvailability = it.partialAvailability ?: false,
                paymentMethodLabel = it.paymentMethodLabel ?: "",
                paymentMethodName = it.paymentMethodName ?: "",
                paymentMethodSlug = it.paymentMethodSlug ?: "",
                percentPerUsd = it.percentPerUsd ?: "",
                pricePerBtc = it.pricePerBtc ?: "",
                pricePerUsd = it.pricePerUsd ?: "",
                requireVerifiedId = it.requireVerifiedId ?: false,
                tags = it.tags?.map { tag ->
                    TagDomainModel(
                        description = tag.description ?: "",
                        name = tag.name ?: "",
                        slug = tag.slug ?: ""
                    )
                } ?: emptyList(),
                warningMessage = it.warningMessage,
                isTrusted = it.isTrusted ?: false,
                offerOwner = it.offerOwner?.let { owner ->
                    OfferOwnerDomainModel(
                        it.offerOwner.username ?: "",
                        it.offerOwner.feedback?.let { feedback ->
                            OfferFeedbackModel(
                                feedback.negative,
                                feedback.positive
                            )
                        } ?: OfferFeedbackModel(0, 0),
                        it.offerOwner.isOnline ?: false,
                        it.offerOwner.lastSeen ?: 0,
                        it.offerOwner.lastSeenString ?: "",
                        it.offerOwner.totalTrades ?: 0,
                    )
                } ?: OfferOwnerDomainModel( "", OfferFeedbackModel(0, 0),  false,  0,  "",  0),
                releaseTimeMedian = it.releaseTimeMedian ?: 0,
                totalTrades = it.totalTrades ?: 0,
            )
        })
}
