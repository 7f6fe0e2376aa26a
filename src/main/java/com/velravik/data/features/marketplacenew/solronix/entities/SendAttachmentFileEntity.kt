/*
 * Describes one attachment by its url, preview url, mime type, file name and size as a Long. Every
 * property is non-null and has no default.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendAttachmentFileEntity(
    @Json(name = "url") val url: String,
    @Json(name = "previewUrl") val previewUrl: String,
    @Json(name = "mimetype") val mimetype: String,
    @Json(name = "filename") val filename: String,
    @Json(name = "size") val size: Long
): DataEntity()
