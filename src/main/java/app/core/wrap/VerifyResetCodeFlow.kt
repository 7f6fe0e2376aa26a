/*
 * Verifies a reset code, with an optional 2FA code, through the delegate and emits the resulting
 * access token wrapped in a domain model, or throws on failure.
 */
package app.core.wrap

import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.resetpassword.entities.VerifyResetPasswordCodeRequestEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import verification.VerifyResetPasswordCodeDomainModel

fun ConfigWrapper.verifyResetCode(
    email: String,
    code: String,
    code2fa: String?
): Flow<VerifyResetPasswordCodeDomainModel> = flow {
    // The request runs on each collection.
    val response = delegate.verifyResetCode(
        VerifyResetPasswordCodeRequestEntity(
            email = email,
            code = code,
            code_2fa = code2fa,
        )
    )
    when (response.isStatus()) {
        // A null data body or a null accessToken both yield a model with an empty token rather
        // than failing.
        true -> emit(response.data?.let { VerifyResetPasswordCodeDomainModel(it.accessToken ?: "") } ?: VerifyResetPasswordCodeDomainModel(""))
        else -> throw VelravikApiException(
            errorCode = response.errorCode,
            message = response.data?.error
        )
    }
}
