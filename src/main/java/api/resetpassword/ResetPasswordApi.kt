/*
 * Declares the Retrofit calls for resetting a password: requesting a reminder, verifying a reset
 * code and setting the new password. The aliased imports are Retrofit's Body, Header and POST
 * annotations, so every call is a suspending POST whose request entity is sent as the body and
 * whose response is converted into the matching response entity.
 */
package api.resetpassword

import com.velravik.data.features.resetpassword.entities.NewPasswordRequestEntity
import com.velravik.data.features.resetpassword.entities.ResetPasswordResponseEntity
import com.velravik.data.features.resetpassword.entities.SetPasswordResponseEntity
import com.velravik.data.features.resetpassword.entities.VerifyResetPasswordCodeRequestEntity
import com.velravik.data.features.resetpassword.entities.VerifyResetPasswordCodeResponseEntity
import com.velravik.data.features.resetpassword.entities.VerifyResetPasswordRequestEntity

import retrofit2.http.Body as a_2
import retrofit2.http.Header as i_2
import retrofit2.http.POST as o_2

interface ResetPasswordApi {

    @o_2("/mobile/v2/password/remind")
    suspend fun remindPassword(
        @a_2 body: VerifyResetPasswordRequestEntity
    ): ResetPasswordResponseEntity

    @o_2("/mobile/v2/auth/password/verify-reset")
    suspend fun verifyResetCode(
        @a_2 body: VerifyResetPasswordCodeRequestEntity
    ): VerifyResetPasswordCodeResponseEntity

    /**
     * Only this call takes an Authorization header, and the caller supplies the whole header
     * value.
     */
    @o_2("/mobile/v2/auth/password/reset")
    suspend fun setNewPassword(
        @i_2("Authorization") authToken: String,
        @a_2 body: NewPasswordRequestEntity
    ) : SetPasswordResponseEntity
}
