/*
 * Moshi-mapped error body holding a message and nested error data, under keys matching the
 * property names.
 */
package com.velravik.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
data class BodyErrorResponse(
    @Json(name = "message") val message: String?,
    @Json(name = "data") val data: HttpErrorDataResponse?
): ResponseEntity()
