/*
 * Session response with a required data payload; status, timestamp and errorCode are assigned
 * after construction.
 */
package com.velravik.data.features.session

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
data class SessionResponseEntity(
    @Json(name = "data") val data: SessionDataEntity

) : ResponseEntity()
