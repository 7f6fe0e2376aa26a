/*
 * Domain model wrapping a single location string.
 */
package upload.model

import app.core3.DomainModel

data class UploadedFileLocation(
        val location: String
) : DomainModel
