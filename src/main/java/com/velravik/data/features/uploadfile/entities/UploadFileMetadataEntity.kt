/*
 * Describes a file by name and type, both required non-null strings in JSON.
 */
package com.velravik.data.features.uploadfile.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadFileMetadataEntity (
    @Json(name = "name") val name: String,
    @Json(name = "type") val type: String
)
