/*
 * Asks the remote source to upload the video at the given URL and reports the outcome as either
 * one emitted model or a thrown VelravikApiException.
 */
package app.repository

import kotlinx.coroutines.flow.FlowCollector
import app.verification.domain.UploadVideoToCcxResponseDomainModel
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.verification.entities.UploadVideoToCcxRequestEntity

/**
 * Uploads a video and emits the returned text, or an empty one when there is none.
 */
class UploadVideoToCcxFlow(
    private val repository: RemoteResultRepository,
    private val videoUrl: String
) {
    suspend fun collect(collector: FlowCollector<UploadVideoToCcxResponseDomainModel>) {
        val response = repository.remoteSource.uploadVideoToCcx(
            UploadVideoToCcxRequestEntity(videoUrl)
        )

        // The data block may be null here. orEmpty makes both a missing block and a missing error
        // field emit an empty string rather than null.
        if (response.isSuccess()) {
            collector.emit(
                UploadVideoToCcxResponseDomainModel(
                    response.data?.error.orEmpty()
                )
            )
        } else {
            throw VelravikApiException(response.errorCode, response.data?.error)
        }
    }
}
