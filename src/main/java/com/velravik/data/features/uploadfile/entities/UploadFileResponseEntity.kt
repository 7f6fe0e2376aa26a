/*
 * Holds the key and uploadId returned for a file upload; message, title and error come from
 * DataEntity.
 */
package com.velravik.data.features.uploadfile.entities

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadFileResponseEntity(
    @Json(name = "key")
    val key: String,

    @Json(name = "uploadId")
    val uploadId: String
) : DataEntity()
