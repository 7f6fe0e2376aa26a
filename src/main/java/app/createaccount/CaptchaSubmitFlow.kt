package app.createaccount

import app.captcha2.CaptchaResult

class CaptchaSubmitFlow(private val owner: RegistrationViewModel, private val captchaResult: CaptchaResult) {

    suspend fun submit() {
        owner.sendEvent(SubmitStarted)

        // The flag stays raised while the signup runs and is cleared however it ends
        owner.featureFlags.enabled.value = true
        try {
            owner.requestValidationAndSignup(captchaResult)
            owner.completeRegistration()
        } catch (error: Throwable) {
            owner.handle(error)
        } finally {
            owner.featureFlags.resetEnabled()
        }
    }

}
