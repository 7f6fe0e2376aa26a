package com.velravik.data.network

import app.json.Json
import app.json.JsonClass
import com.velravik.data.entity.ResponseEntity

/**
 * Only message and data are constructor fields; the adapter fills status, timestamp and errorCode
 * afterwards.
 */
@JsonClass(generateAdapter = true)
data class BodyErrorResponse(
    @Json(name = "message") val message: String?,
    @Json(name = "data") val data: HttpErrorDataResponse?
): ResponseEntity()
