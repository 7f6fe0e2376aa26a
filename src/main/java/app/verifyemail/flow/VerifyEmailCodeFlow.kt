/*
 * Submits an email confirmation code, as a cold flow that emits one success value or throws.
 */
package app.verifyemail.flow

import app.verifyemail.state.EmailVerifiedResult
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.verifyemail.model.EmailCodeVerificationRequestEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun verifyEmailCode(api: VerifyService, code: String): Flow<EmailVerifiedResult> =
    flow {
        // The code is wrapped as given, with no check for empty or malformed input.
        val request = EmailCodeVerificationRequestEntity(code)
        val response = api.api.verifyEmailConfirmation(request)
        if (response.isStatus()) {
            // The result carries no data from the response and only signals success.
            emit(EmailVerifiedResult())
        } else {
            throw VelravikApiException()
        }
    }
