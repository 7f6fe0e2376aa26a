/*
 * Declares the Retrofit interface for the mobile auth endpoints, all sent as POST. Login,
 * registration and logout are suspend calls that return parsed entities, while token refresh
 * returns a Retrofit Call that the caller must execute or enqueue itself.
 */
package app.auth

import com.velravik.data.features.onboarding.model.request.LoginRequestEntity
import com.velravik.data.features.onboarding.model.request.RefreshTokenRequest
import com.velravik.data.features.onboarding.model.request.RegistrationRequestEntity
import com.velravik.data.features.onboarding.model.response.LogoutResponseEntity
import com.velravik.data.features.onboarding.model.response.TokenResponseEntity
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthService {
    /**
     * The captcha token travels in the Captcha-Token header, and Retrofit leaves that header out
     * when the value is null.
     */
    @POST("/mobile/v2/auth/login")
    suspend fun login(@Body body: LoginRequestEntity, @Header("Captcha-Token") token: String?): TokenResponseEntity

    @POST("/mobile/v2/auth/register")
    suspend fun register(@Body body: RegistrationRequestEntity): TokenResponseEntity

    @POST("/mobile/v2/auth/regenerate-token")
    fun refreshToken(@Body body: RefreshTokenRequest): Call<TokenResponseEntity>

    @POST("/mobile/v2/auth/logout")
    suspend fun logout(): LogoutResponseEntity
}
