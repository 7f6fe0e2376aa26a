/*
 * Holds the maximum fiat and crypto amounts as strings; the adapter fills in an empty string for
 * any key the JSON omits.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core3.DomainModel

@JsonClass(generateAdapter = true)
data class SendoutConfirmLimitsMaxEntity(
    @Json(name = "fiatAmount") val fiatAmount: String = "",
    @Json(name = "cryptoAmount") val cryptoAmount: String = ""
) : DomainModel
