package com.velravik.data.features.uploadfile.entities

import com.velravik.data.entity.DataEntity
import app.json.Json
import app.json.JsonClass

/**
 * presignedUrls maps String keys to String values and must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class GetPreSignedUrlResponseEntity (
    @Json(name = "presignedUrls") val presignedUrls: Map<String, String>
) : DataEntity()
