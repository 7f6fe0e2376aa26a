/*
 * Response data holding an optional url string, which is null when the JSON omits it.
 */
package com.velravik.data.features.verification.entities

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VerificationGetS3UrlResponseDataEntity(
    @Json(name = "url")
    val url: String? = null,
) : DataEntity()
