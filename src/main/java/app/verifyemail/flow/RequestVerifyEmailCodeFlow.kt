/*
 * Asks the server to send an email confirmation code, as a cold flow that emits one result or
 * throws.
 */
package app.verifyemail.flow

import app.verifyemail.result.RequestVerifyEmailCodeDomainModel as RequestVerifyEmailCodeModel
import com.velravik.data.exceptions.VelravikApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun requestVerifyEmailCode(api: VerifyService): Flow<RequestVerifyEmailCodeModel> =
    flow {
        // The request is sent on each collection, not when the flow is created.
        val response = api.api.sendEmailConfirmation()
        if (response.isStatus()) {
            // A missing email becomes an empty string rather than an error.
            emit(RequestVerifyEmailCodeModel(response.data?.email ?: ""))
        } else {
            throw VelravikApiException()
        }
    }
