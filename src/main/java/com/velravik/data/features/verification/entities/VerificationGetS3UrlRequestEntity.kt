/*
 * Request body carrying one required file name under the JSON key filename.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerificationGetS3UrlRequestEntity(
    @Json(name = "filename")
    val fileName: String,
)
