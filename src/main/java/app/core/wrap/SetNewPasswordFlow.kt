/*
 * Sends a new password through the delegate, emitting one EmptyRouteHandler on success or throwing
 * otherwise.
 */
package app.core.wrap

import app.core3.EmptyRouteHandler
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.resetpassword.entities.NewPasswordRequestEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ConfigWrapper.setNewPassword(
    token: String,
    password: String
): Flow<EmptyRouteHandler> = flow {
    // Callers pass the bare token; the Bearer prefix is added here.
    val response = delegate.setNewPassword(
        authToken = "Bearer $token",
        body = NewPasswordRequestEntity(password = password)
    )

    // Failure throws with errorCode and the error text, which may be null.
    when (response.isStatus()) {
        true -> emit(EmptyRouteHandler())
        else -> throw VelravikApiException(
            errorCode = response.errorCode,
            message = response.data?.error
        )
    }
}
