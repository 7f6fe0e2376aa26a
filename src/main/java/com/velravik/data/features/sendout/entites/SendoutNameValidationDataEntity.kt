/*
 * Payload of a name validation response, holding the "valid" flag, which is null when not
 * supplied; message, title and error are properties outside this constructor.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
data class SendoutNameValidationDataEntity(
  @Json(name = "valid") val valid: Boolean? = null
) : DataEntity()
