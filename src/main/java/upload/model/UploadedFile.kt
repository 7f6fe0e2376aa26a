/*
 * Domain model joining a file's name, type and size with its location and key.
 */
package upload.model

import app.core3.DomainModel

data class UploadedFile(
        val fileName: String,
        val contentType: String,
        val size: Long,
        val location: String,
        val key: String
) : DomainModel
