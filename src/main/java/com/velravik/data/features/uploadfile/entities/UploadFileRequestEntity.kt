/*
 * Describes the body of a file upload request as three required JSON properties, read and written
 * by UploadFileRequestEntityJsonAdapter.
 */
package com.velravik.data.features.uploadfile.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadFileRequestEntity(

    @Json(name = "filename")
    val filename: String,

    @Json(name = "type")
    val type: String,

    @Json(name = "metadata")
    val metadata: UploadFileMetadataEntity
)
