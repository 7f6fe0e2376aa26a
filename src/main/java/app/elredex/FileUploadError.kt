/*
 * Chat action that carries the exception raised by a failed file upload.
 */
package app.elredex

import com.velravik.domain.features.uploadfile.models.UploadFileException

data class FileUploadError(
    val e: UploadFileException,
) : ChatAction
