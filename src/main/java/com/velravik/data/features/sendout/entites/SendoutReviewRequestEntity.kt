/*
 * Request body for a sendout review: amount and both currency codes are required strings, while
 * username, cryptoAddress and blockchainId may be null.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SendoutReviewRequestEntity(
    @Json(name = "amount") val amount: String,
    @Json(name = "username") val userName: String?,
    @Json(name = "cryptoAddress") val cryptoAddress: String?,
    @Json(name = "fiatCurrencyCode") val fiatCurrencyCode: String,
    @Json(name = "currencyCode") val currencyCode: String,
    @Json(name = "blockchainId") val blockchainId: Long?,
)
