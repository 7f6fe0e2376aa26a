/*
 * Request body for submitting a gift card: five required strings describing the card, its currency
 * and its payment method, and four optional strings for receipt and image URLs and extensions,
 * each serialized under its own property name.
 */
package com.velravik.data.features.marketplacenew.giftcard.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitGiftCardRequestEntity(
    @Json(name = "code")
    val code: String,
    @Json(name = "value")
    val value: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "fiatCurrencyCode")
    val fiatCurrencyCode: String,
    @Json(name = "paymentMethod")
    val paymentMethod: String,
    @Json(name = "giftCardReceiptUrl")
    val giftCardReceiptUrl: String?,
    @Json(name = "giftCardReceiptExtension")
    val giftCardReceiptExtension: String?,
    @Json(name = "giftCardImageUrl")
    val giftCardImageUrl: String?,
    @Json(name = "giftCardImageExtension")
    val giftCardImageExtension: String?
)
