/*
 * Message content listing the files of an uploaded attachment, read from JSON through Moshi.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolroNixAttachmentUploadedMessageContentEntity(
    val files: List<SolroNixMessageAttachmentFileEntity>
)
