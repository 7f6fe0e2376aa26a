package app.verification2

import com.velravik.data.features.verifyemail.model.EmailCodeVerificationRequestEntity
import com.velravik.data.features.verifyemail.model.EmailCodeVerificationResponseEntity
import com.velravik.data.features.verifyemail.model.RequestVerifyEmailCodeResponseEntity
import retrofit2.http.Body
import retrofit2.http.POST as o_2

/**
 * Api for email confirmation
 */
interface EmailConfirmationApi {

    /**
     * Request email confirmation code
     *
     */
    @o_2("/mobile/v2/account/send-email-confirmation")
    suspend fun sendEmailConfirmation(): RequestVerifyEmailCodeResponseEntity

    /**
     * Send email confirmation code
     *
     */
    @o_2("/mobile/v2/account/verify-email-confirmation")
    suspend fun verifyEmailConfirmation(
        @Body body: EmailCodeVerificationRequestEntity,
    ): EmailCodeVerificationResponseEntity
}
