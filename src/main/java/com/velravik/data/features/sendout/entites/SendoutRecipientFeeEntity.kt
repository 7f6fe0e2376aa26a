package com.velravik.data.features.sendout.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core3.DomainModel

/**
 * There are no defaults, so every key except velravikFee must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class SendoutRecipientFeeEntity(
    @Json(name = "network") val network: String,
    @Json(name = "networkFee") val networkFee: String,
    @Json(name = "velravikFee") val velravikFee: String?,
    @Json(name = "currencyCode") val currencyCode: String
) : DomainModel
