/*
 * Coroutine body that asks the password repository to verify a password reset for the view model's
 * email. It passes the captcha's geetest fields when captcha data exists. The request flow runs on
 * Dispatchers.IO through the view model's collectState, and errors go to
 * VerifyPasswordResetErrorHandler. The view model's isLoading flag is set before the request and
 * cleared after collection.
 */
package app.resetpassword2

import app.captcha2.CaptchaResult
import app.core.wrap.verifyResetPassword
import app.flow.FlowCreator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class CaptchaVerifyJob(
    private val viewModel: VerifyPasswordResetViewModel,
    private val captchaData: CaptchaResult?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The form the view model's screen launches: the completion argument is not used. */
    constructor(viewModel: VerifyPasswordResetViewModel, captchaData: CaptchaResult?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, captchaData)

    /**
     * The scope is ignored; the work is done by run.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()
    suspend fun run() {
        viewModel.isLoading.value = true
        // When captchaData is null, all three geetest fields are sent as null.
        val verifyResetPasswordFlow =
            viewModel.passwordRepository.verifyResetPassword(
                email = viewModel.email,
                geetestChallenge = captchaData?.geetestChallenge,
                geetestSeccode = captchaData?.geetestSeccode,
                geetestValidate = captchaData?.geetestValidate
            )
        val resultFlow = FlowCreator.create(verifyResetPasswordFlow).flowOn(Dispatchers.IO)
        viewModel.collectState(resultFlow, onError = VerifyPasswordResetErrorHandler(viewModel, null) as suspend (Throwable) -> Unit)
        viewModel.isLoading.value = false
    }
}
