/*
 * Response body mapping string keys to presigned URL strings; it extends DataEntity.
 */
package com.velravik.data.features.uploadfile.entities

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPreSignedUrlResponseEntity (
    @Json(name = "presignedUrls") val presignedUrls: Map<String, String>
) : DataEntity()
