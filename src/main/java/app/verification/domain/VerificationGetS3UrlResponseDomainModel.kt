/*
 * Response carrying the nullable URL from an S3 URL request.
 */
package app.verification.domain

import app.core3.DomainModel

data class VerificationGetS3UrlResponseDomainModel(
    val url: String?
) : DomainModel
