/*
 * Holds a currency code and an optional blockchain id, which Moshi serializes under the JSON keys
 * currency and blockchainId.
 */
package com.velravik.data.features.wallet.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletAddressRequest(
    @Json(name = "currency")
    val currencyCode: String,
    @Json(name = "blockchainId")
    val blockchainId: Long?
)
