package com.velravik.data.features.sendout.entites

import app.json.Json
import app.json.JsonClass
import com.velravik.data.entity.DataEntity

/**
 * valid defaults to null; message, title and error come from DataEntity.
 */
@JsonClass(generateAdapter = true)
data class SendoutNameValidationDataEntity(
  @Json(name = "valid") val valid: Boolean? = null
) : DataEntity()
