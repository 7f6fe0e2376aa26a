/*
 * Holds one part's number and ETag, serialized under the capitalized keys PartNumber and ETag.
 */
package com.velravik.data.features.uploadfile.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompleteUploadPartEntity (
    @Json(name = "PartNumber") val partNumber: Int,
    @Json(name = "ETag") val eTag: String
)
