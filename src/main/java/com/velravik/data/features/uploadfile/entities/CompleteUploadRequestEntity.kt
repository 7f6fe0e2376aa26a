package com.velravik.data.features.uploadfile.entities

import app.json.Json
import app.json.JsonClass

/**
 * parts is required; an empty array parses, but null or absence throws.
 */
@JsonClass(generateAdapter = true)
data class CompleteUploadRequestEntity(
    @Json(name = "parts") val parts: List<CompleteUploadPartEntity>
)
