/*
 * Wraps a recipient check result in a response whose data may be null.
 */
package com.velravik.data.features.sendout.entites

import com.velravik.data.entity.ResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendoutRecipientResponseEntity(
    @Json(name = "data") val data: SendoutRecipientCheckDataEntity?
) : ResponseEntity()
