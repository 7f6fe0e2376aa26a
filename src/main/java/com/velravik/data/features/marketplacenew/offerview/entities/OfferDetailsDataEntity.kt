/*
 * Holds the details of one offer as parsed from JSON by Moshi, including nested entities for the
 * amount range, owner, upload URLs, bank names and payment method country. It extends DataEntity
 * and has no behavior of its own.
 */
package com.velravik.data.features.marketplacenew.offerview.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
data class OfferDetailsDataEntity(
    @Json(name = "amountRange") val amountRange: AmountRangeEntity?,
    @Json(name = "averageTradeSpeed") val averageTradeSpeed: String?,
    @Json(name = "cryptoCurrencyCode") val cryptoCurrencyCode: String,
    @Json(name = "fees") val fees: String?,
    @Json(name = "fiatCurrencyId") val fiatCurrencyId: Long,
    @Json(name = "fiatCurrencyCode") val fiatCurrencyCode: String,
    @Json(name = "idHashed") val idHashed: String,
    @Json(name = "isAutomated") val isAutomated: Boolean,
    @Json(name = "isGiftCardOffer") val isGiftCardOffer: Boolean,
    @Json(name = "giftCardReceiptRequired") val giftCardReceiptRequired: Boolean?,
    @Json(name = "giftCardMaxCodeLength") val giftCardMaxCodeLength: Int?,
    @Json(name = "offerOwner") val offerOwner: OfferOwnerEntity?,
    @Json(name = "offerTerms") val offerTerms: String?,
    @Json(name = "offerType") val offerType: String?,
    @Json(name = "paymentMethod") val paymentMethod: String?,
    @Json(name = "paymentMethodSlug") val paymentMethodSlug: String?,
    @Json(name = "pricePerCrypto") val pricePerCrypto: String,
    @Json(name = "fiatPerCrypto") val fiatPerCrypto: String,
    @Json(name = "ownerRate") val ownerRate: String,
    @Json(name = "canStartTrade") val canStartTrade: Boolean?,
    @Json(name = "tradeTimeLimit") val tradeTimeLimit: String?,
    @Json(name = "warnings") val warnings: List<String>?,
    @Json(name = "margin") val offerMargin: String?,
    @Json(name = "originalData") val originalData: String,
    @Json(name = "giftCardType") val giftCardType: List<String>?,
    @Json(name = "uploadUrls") val uploadUrls: OfferUploadedUrlsEntity?,
    @Json(name = "percentPerUsd") val percentPerUsd: String?,
    @Json(name = "showFullNameWarning") val showFullNameWarning: Boolean?,
    @Json(name = "bankNameList") val bankNameList: List<OfferBankAccountEntity>?,
    @Json(name = "paymentMethodCountry") val paymentMethodCountry: OfferPaymentMethodCountryEntity?
): DataEntity()
