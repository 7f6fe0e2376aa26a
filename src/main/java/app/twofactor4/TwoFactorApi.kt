/*
 * Declares Retrofit suspend endpoints for two-factor work under /mobile/v2/account. They send a
 * code, fetch the secret and submit setup. Retrofit generates the implementation, and each call
 * suspends until its response entity arrives.
 */
package app.twofactor4

import com.velravik.data.features.twofactor.model.RequestSetup2FATypeCodEntity
import com.velravik.data.features.twofactor.model.RequestSetup2FATypeCodeResponseEntity
import com.velravik.data.features.twofactor.model.TwoFASecretCodeResponseEntity
import com.velravik.data.features.twofactor.model.TwoFaCodeRequestEntity
import com.velravik.data.features.twofactor.model.TwoFaCodeResponseEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface TwoFactorApi {

    /**
     * The paths start with a slash, so Retrofit resolves them against the host and drops any path
     * in the base URL.
     */
    @POST("/mobile/v2/account/send-two-fa-code")
    suspend fun sendTwoFaCode(@Body pin: TwoFaCodeRequestEntity): TwoFaCodeResponseEntity

    @GET("/mobile/v2/account/two-factor-secret")
    suspend fun fetchTwoFactorSecret(): TwoFASecretCodeResponseEntity

    @POST("/mobile/v2/account/two-factor")
    suspend fun requestSetup2FA(@Body pin: RequestSetup2FATypeCodEntity): RequestSetup2FATypeCodeResponseEntity
}
