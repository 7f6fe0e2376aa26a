/*
 * Domain model for a local temporary file plus its name, type and size.
 */
package upload.model

import app.core3.DomainModel
import java.io.File

data class UploadFile(
        val tmpFile: File,
        val fileName: String,
        val contentType: String,
        val size: Long
) : DomainModel
