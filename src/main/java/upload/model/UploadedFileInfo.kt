/*
 * Domain model carrying an upload's ETag, which may be null.
 */
package upload.model

import app.core3.DomainModel

data class UploadedFileInfo(
        val eTag: String?
) : DomainModel
