/*
 * Request body that holds the attachment files to send and whether they are for a moderator,
 * serialized under the keys files and is_for_moderator.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendAttachmentRequestEntity(
        @Json(name = "files")
        val files: List<SendAttachmentFileEntity>,
        @Json(name = "is_for_moderator")
        val isForModerator: Boolean
)
