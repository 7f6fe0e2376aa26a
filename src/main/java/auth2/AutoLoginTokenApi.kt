/*
 * Retrofit GET to an absolute path that returns the decoded auto-login token entity.
 */
package auth2

import com.velravik.data.features.auth.entities.AuthAutoLoginTokenResponseEntity
import retrofit2.http.GET as f_2

interface AutoLoginTokenApi {
    @f_2("/mobile/v2/auth/auto-login-token")
    suspend fun getAutoLoginToken(): AuthAutoLoginTokenResponseEntity
}
