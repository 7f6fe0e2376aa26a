/*
 * Domain model wrapping a mutable String-to-String map of presigned URLs.
 */
package upload.model

import app.core3.DomainModel

data class PreSignedUrlsDomainModel(
        val presignedUrls: MutableMap<String, String>
) : DomainModel
