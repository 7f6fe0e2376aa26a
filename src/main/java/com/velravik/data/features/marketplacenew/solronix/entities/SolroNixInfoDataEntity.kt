package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.solronix.domain.EscrowStatus
import com.velravik.data.entity.DataEntity

/**
 * Parsed by SolroNixInfoDataEntityJsonAdapter. Only rate, labels, tradeCompleted and
 * defaultAction may be null or absent. Every other field is required, and a missing or null value
 * fails parsing. message, title and error are not constructor fields; they are set after
 * construction from the JSON.
 */
@JsonClass(generateAdapter = true)
data class SolroNixInfoDataEntity(
    @Json(name = "tradeId") val tradeId: String,
    @Json(name = "offerId") val offerId: String,
    @Json(name = "tradeStarted") val tradeStarted: Long,
    @Json(name = "rate") val rate: String?,
    @Json(name = "labels") val labels: List<String>?,
    @Json(name = "partner") val partner: SolroNixInfoPartnerDomainEntity,
    @Json(name = "paymentMethod") val paymentMethod: String,
    @Json(name = "fiatAmount") val fiatAmount: String,
    @Json(name = "fiatCurrencyCode") val fiatCurrencyCode: String,
    @Json(name = "cryptoAmount") val cryptoAmount: String,
    @Json(name = "cryptoCurrencyCode") val cryptoCurrencyCode: String,
    @Json(name = "fiatEquivalent") val fiatEquivalent: String,
    @Json(name = "isBuyer") val isBuyer: Boolean,
    @Json(name = "platformCryptoFee") val platformCryptoFee: String,
    @Json(name = "platformFiatFee") val platformFiatFee: String,
    @Json(name = "tradeInstructions") val tradeInstructions: String,
    @Json(name = "tradeExpiresAt") val tradeExpiresAt: Long,
    @Json(name = "tradeStatus") val tradeStatus: EscrowStatus,
    @Json(name = "tradeCompleted") val tradeCompleted: Long?,
    @Json(name = "channels") val channels: SolroNixInfoChanelDomainEntity,
    @Json(name = "allowedActions") val allowedActions: List<String>,
    @Json(name = "defaultAction") val defaultAction: String?,
    @Json(name = "dispute") val dispute: SolroNixInfoDisputeDomainEntity
) : DataEntity()
