/*
 * One unused gift card entry as read from JSON, serializable so it can be passed whole. Every
 * field is nullable and takes an empty string or false when its key is missing.
 */
package com.velravik.data.features.marketplacenew.giftcard.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core3.DomainModel
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UnusedCardItemEntity(
    @Json(name = "title") val title: String? = "",
    @Json(name = "type") val type: String? = "",
    @Json(name = "code") val code: String? = "",
    @Json(name = "fiatAmount") val fiatAmount: String? = "",
    @Json(name = "fiatCurrencyCode") val fiatCurrencyCode: String? = "",
    @Json(name = "id") val id: String? = "",
    @Json(name = "isAvailable") val isAvailable: Boolean? = false
) : DomainModel, Serializable
