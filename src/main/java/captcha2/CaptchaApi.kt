/*
 * Retrofit API that fetches a captcha from the mobile security endpoint with a suspending GET.
 */
package captcha2

import com.velravik.data.features.captcha.model.CaptchaResponseEntity
import retrofit2.http.GET

interface CaptchaApi {

    @GET("/mobile/v2/security/captcha")
    suspend fun fetchCaptcha(): CaptchaResponseEntity
}
