/*
 * Wraps the list of part entries sent as the JSON array under parts.
 */
package com.velravik.data.features.uploadfile.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompleteUploadRequestEntity(
    @Json(name = "parts") val parts: List<CompleteUploadPartEntity>
)
