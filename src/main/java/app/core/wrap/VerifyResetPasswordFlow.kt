/*
 * Starts a password reset for an email by calling the delegate's remindPassword with the optional
 * geetest fields, emitting one EmptyRouteHandler on success.
 */
package app.core.wrap

import app.core3.EmptyRouteHandler
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.resetpassword.entities.VerifyResetPasswordRequestEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ConfigWrapper.verifyResetPassword(
    email: String,
    geetestChallenge: String?,
    geetestSeccode: String?,
    geetestValidate: String?
): Flow<EmptyRouteHandler> = flow {
    // The three geetest values are passed through unchanged, so null fields reach the request
    // entity as null.
    val response = delegate.remindPassword(
        VerifyResetPasswordRequestEntity(
            email = email,
            geetestChallenge = geetestChallenge,
            geetestSeccode = geetestSeccode,
            geetestValidate = geetestValidate
        )
    )
    // Failure throws VelravikApiException instead of emitting.
    when (response.isStatus()) {
        true -> emit(EmptyRouteHandler())
        else -> throw VelravikApiException(
            errorCode = response.errorCode,
            message = response.data?.error
        )
    }
}
