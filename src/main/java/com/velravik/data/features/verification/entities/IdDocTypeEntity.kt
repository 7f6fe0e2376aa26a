/*
 * Identity document type record with an optional code, title and list of format strings, each
 * defaulting to null.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdDocTypeEntity(
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "formats")
    val formats: List<String>? = null
)
