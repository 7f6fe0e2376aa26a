/*
 * Chat event that carries the gallery files to upload and send as attachments.
 */
package app.elredex

import java.io.File

data class UploadAndSendGalleryAttachments(
    val attachments: List<File>,
) : ChatEvent
