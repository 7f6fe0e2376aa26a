/*
 * Attachment with a required url and integer type; the thumbnail URL and the type name each come
 * from a camelCase key or, separately, from a snake_case key.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
data class SolroNixMessageAttachmentFileEntity(
    val url: String,
    val type: Int,
    val thumbUrl: String?,
    val typeName: String?,
    @Json(name = "thumb_url") val pubNubThumbUrl: String?,
    @Json(name = "type_name") val pubNubTypeName: String?
) : DataEntity()
