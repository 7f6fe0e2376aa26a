/*
 * Request body of five required address and document strings plus two optional ones; @Json maps
 * countryCode, region and city to the JSON keys countryIso3, regionName and cityName.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerificationDocumentRequestEntity(
    @Json(name = "countryIso3")
    val countryCode: String,
    @Json(name = "documentType")
    val documentType: String,
    @Json(name = "regionName")
    val region: String,
    @Json(name = "cityName")
    val city: String,
    @Json(name = "addressLine1")
    val addressLine1: String,
    @Json(name = "addressLine2")
    val addressLine2: String?,
    @Json(name = "zipCode")
    val zipCode: String?,
)
