/*
 * Moshi-serializable response wrapper whose only constructor field is the nullable logout payload
 * under "data".
 */
package com.velravik.data.features.onboarding.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
data class LogoutResponseEntity(
        @Json(name = "data") val data: LogoutDataEntity?
) : ResponseEntity() {
}
