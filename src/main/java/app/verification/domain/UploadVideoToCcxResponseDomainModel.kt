/*
 * Response to a video upload, holding only a nullable message.
 */
package app.verification.domain

import app.core3.DomainModel

data class UploadVideoToCcxResponseDomainModel(
    val message: String?
) : DomainModel
