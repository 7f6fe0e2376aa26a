package app.dispatch

import captcha2.CaptchaApi
import com.velravik.data.features.captcha.model.CaptchaResponseEntity

/** The captcha repository that CaptchaController loads each GeeTest challenge from. */
class CaptchaDispatch(private val api: CaptchaApi) {

    /** The challenge parameters (gt, challenge) that the backend hands out for one captcha. */
    suspend fun load(): CaptchaResponseEntity = api.fetchCaptcha()
}
