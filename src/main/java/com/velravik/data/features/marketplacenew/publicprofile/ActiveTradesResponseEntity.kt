/*
 * Wraps the required data payload of an active-trades response in the shared ResponseEntity base
 * type.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
data class ActiveTradesResponseEntity(
    @Json(name = "data") val data: ActiveTradesDataEntity
) : ResponseEntity()
