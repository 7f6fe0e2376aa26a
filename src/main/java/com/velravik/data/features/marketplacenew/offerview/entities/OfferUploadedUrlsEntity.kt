/*
 * Holds two optional strings, giftCardImage and giftCardReceipt, each mapped to the JSON key of
 * the same name.
 */
package com.velravik.data.features.marketplacenew.offerview.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferUploadedUrlsEntity(
        @Json(name = "giftCardImage") val giftCardImage: String?,
        @Json(name = "giftCardReceipt") val giftCardReceipt: String?
)
