/*
 * Domain model pairing an upload's key with its upload id.
 */
package upload.model

import app.core3.DomainModel

data class UploadFileDomainModel(
        val key: String,
        val uploadId: String
) : DomainModel
