/*
 * Response wrapper whose optional payload, read from the "data" key, defaults to null; its other
 * fields come from ResponseEntity.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
data class SendoutLimitsResponseEntity(
  @Json(name = "data") val data: SendoutLimitsDataEntity? = null
) : ResponseEntity()
