package identity.document

import app.verification.VerificationApi
import app.verification.domain.UploadVideoToCcxResponseDomainModel
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.verification.entities.UploadVideoToCcxRequestEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The video verification's remote calls, over the verification API. */
class UserSession internal constructor(api: VerificationApi) {
    @JvmField
    val remoteDataSource = VideoVerificationRemote(api)
}

class VideoVerificationRemote internal constructor(private val api: VerificationApi) {

    /** Hands the uploaded video (its unique file name) to the verification; emits once on success. */
    fun uploadVideoToCcx(fileName: String): Flow<UploadVideoToCcxResponseDomainModel> = flow {
        val response = api.uploadVideoToCcx(UploadVideoToCcxRequestEntity(fileName))
        if (!response.isStatus()) {
            throw VelravikApiException(response.errorCode, response.data?.error)
        }
        emit(UploadVideoToCcxResponseDomainModel(response.data?.message))
    }
}
