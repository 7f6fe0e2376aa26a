/*
 * API response for a password change, with a nullable data payload plus the status, timestamp and
 * errorCode it inherits from ResponseEntity.
 */
package com.velravik.data.features.password.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
data class ChangePasswordResponseEntity(
        @Json(name = "data") val data: ChangePasswordDataEntity? = null
) : ResponseEntity()
