/*
 * Wraps the optional fees payload under the JSON key "data" and extends ResponseEntity.
 */
package com.velravik.data.features.sendout.entites

import com.velravik.data.entity.ResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendoutFeesResponseEntity(
    @Json(name = "data") val data: FeesDataEntity?
) : ResponseEntity()
