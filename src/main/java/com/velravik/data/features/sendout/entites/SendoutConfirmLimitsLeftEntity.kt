/*
 * Holds three non-null values: fiatAmount and cryptoAmount as strings and percent as an Int,
 * defaulting to empty strings and 0 when their keys are absent.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core3.DomainModel

@JsonClass(generateAdapter = true)
data class SendoutConfirmLimitsLeftEntity(
    @Json(name = "fiatAmount") val fiatAmount: String = "",
    @Json(name = "cryptoAmount") val cryptoAmount: String = "",
    @Json(name = "percent") val percent: Int = 0
) : DomainModel
