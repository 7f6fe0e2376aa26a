/*
 * Response body holding the required location string; it extends DataEntity.
 */
package com.velravik.data.features.uploadfile.entities

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompleteUploadResponseEntity(
    @Json(name = "location") val location: String
) : DataEntity()
