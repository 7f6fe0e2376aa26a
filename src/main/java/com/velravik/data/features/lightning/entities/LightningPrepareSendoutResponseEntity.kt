/*
 * Holds the prepared send-out's amounts and fees in BTC, satoshi and USD, its timestamps and its
 * routing flags, parsed by Moshi. @Json maps keys such as "amountBTC" to camel-case properties.
 * Every property is non-null, so a missing key fails parsing.
 */
package com.velravik.data.features.lightning.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class LightningPrepareSendoutResponseEntity(
    @Json(name = "amountBTC") val amountBtc: String,
    val amountSatoshi: String,
    @Json(name = "amountUSD") val amountUsd: String,
    val createdAt: ZonedDateTime,
    val destination: String,
    val expiresAt: ZonedDateTime,
    @Json(name = "feeBTC") val feeBtc: String,
    val feeSatoshi: String,
    @Json(name = "feeUSD") val feeUsd: String,
    val isAmountRequired: Boolean,
    val isPaymentAllowed: Boolean,
    val memo: String,
    val paymentHash: String,
    val routeFound: Boolean,
)
