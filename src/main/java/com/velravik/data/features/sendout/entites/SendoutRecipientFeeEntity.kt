package com.velravik.data.features.sendout.entites

import app.json.Json
import app.json.JsonClass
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
