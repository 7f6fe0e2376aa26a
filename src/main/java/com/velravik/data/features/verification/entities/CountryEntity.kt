/*
 * Country record with an optional code and title, both defaulting to null when absent from the
 * JSON.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryEntity(
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "title")
    val title: String? = null
)
