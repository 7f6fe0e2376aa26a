package app.core.wrap

import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.resetpassword.entities.VerifyResetPasswordCodeRequestEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import verification.VerifyResetPasswordCodeDomainModel

fun ConfigWrapper.verifyResetCode(
    email: String,
    phoneNumber: String,
    code: String
): Flow<VerifyResetPasswordCodeDomainModel> = flow {
    // phoneNumber goes in the phone field, and the request runs on each collection.
    val response = delegate.verifyResetCode(
        VerifyResetPasswordCodeRequestEntity(
            email = email,
            phone = phoneNumber,
            code = code,
        )
    )
    when (response.isStatus()) {
        // A missing body or token still counts as success and emits a model holding an empty
        // string.
        true -> emit(response.data?.let { VerifyResetPasswordCodeDomainModel(it.accessToken ?: "") } ?: VerifyResetPasswordCodeDomainModel(""))
        else -> throw VelravikApiException(
            code = response.errorCode,
            message = response.data?.error
        )
    }
}
