/*
 * Holds a verification request body made of six optional name strings that default to null, plus
 * document and residence strings that the constructor requires.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The Kotlin property countryCode travels as issueCountryIso3. residenceState and
 * residenceAddressLine2 accept null but have no default, so callers must still pass them.
 */
@JsonClass(generateAdapter = true)
data class VerificationIdRequestEntity(
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "firstNameOriginal") val firstNameOriginal: String? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "lastNameOriginal") val lastNameOriginal: String? = null,
    @Json(name = "middleName") val middleName: String? = null,
    @Json(name = "middleNameOriginal") val middleNameOriginal: String? = null,
    @Json(name = "issueCountryIso3") val countryCode: String,
    @Json(name = "documentType") val documentType: String,
    @Json(name = "residenceCountry") val residenceCountry: String,
    @Json(name = "residenceState") val residenceState: String?,
    @Json(name = "residenceCity") val residenceCity: String,
    @Json(name = "residenceZip") val residenceZip: String,
    @Json(name = "residenceAddressLine1") val residenceAddressLine1: String,
    @Json(name = "residenceAddressLine2") val residenceAddressLine2: String?
)
