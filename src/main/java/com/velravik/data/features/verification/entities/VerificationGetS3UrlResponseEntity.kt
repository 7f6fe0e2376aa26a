/*
 * Response envelope whose only constructor property is an optional data object, which defaults to
 * null.
 */
package com.velravik.data.features.verification.entities

import com.velravik.data.entity.ResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerificationGetS3UrlResponseEntity(
    @Json(name = "data")
    val data: VerificationGetS3UrlResponseDataEntity? = null
): ResponseEntity()
