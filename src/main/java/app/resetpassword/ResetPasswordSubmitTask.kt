package app.resetpassword

import app.captcha2.CaptchaResult
import kotlinx.coroutines.CoroutineScope

/**
 * The reset-password screen's submit, as DeferredAction launches it: requests the reset for the
 * entered email with [captchaResult], if any (the ResetPasswordSubmitCoroutine extension).
 */
class ResetPasswordSubmitCoroutine(
    private val viewModel: ResetPasswordViewModel,
    private val captchaResult: CaptchaResult?,
) : suspend (CoroutineScope) -> Unit {

    /** The form DeferredAction launches: the completion argument is not used. */
    constructor(viewModel: ResetPasswordViewModel, captchaResult: CaptchaResult?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, captchaResult)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.ResetPasswordSubmitCoroutine(captchaResult)
}
