/*
 * Requests an upload url for the given file name and emits it wrapped in a
 * VerificationGetS3UrlResponseDomainModel, running with the FlowCollector as receiver so emit goes
 * to the calling flow.
 */
package app.repository

import app.verification.domain.VerificationGetS3UrlResponseDomainModel
import com.velravik.data.exceptions.VelravikApiException
import kotlinx.coroutines.flow.FlowCollector

class S3UrlFlow(
    private val source: RemoteResultRepository,
    private val fileName: String,
) {
    /**
     * Emits once when the status is successful, otherwise throws VelravikApiException.
     */
    suspend fun FlowCollector<VerificationGetS3UrlResponseDomainModel>.invoke() {
        val entity = source.api.getVideoUploadUrl(fileName)
        if (entity.isStatus()) {
            // A successful status with no body still emits, with an empty string as the url, and
            // the body's url is copied over as is.
            val domain = entity.data?.let {
                VerificationGetS3UrlResponseDomainModel(
                    url = it.url
                )
            } ?: VerificationGetS3UrlResponseDomainModel(url = "")
            emit(
                domain
            )
        } else {
            throw VelravikApiException(entity.errorCode, entity.data?.error)
        }
    }
}
