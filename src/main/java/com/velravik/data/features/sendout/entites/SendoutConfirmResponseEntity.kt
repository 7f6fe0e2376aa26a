/*
 * Puts a nullable confirm data payload inside the shared ResponseEntity envelope that the adapter
 * also fills.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
data class SendoutConfirmResponseEntity(
    @Json(name = "data") val data: SendoutConfirmDataResponseEntity?
) : ResponseEntity()
