/*
 * Coroutine body that checks the emailed reset code for the view model's email through the
 * verification repository. Before the request, it sets the view model's step to
 * ResetPasswordStep.success and raises isLoading. The request flow runs on Dispatchers.IO through
 * collectState. Success goes to onSuccessVerify, and errors go to
 * VerifyPasswordResetErrorWithEmail with the code. isLoading is cleared once collection returns.
 */
package app.resetpassword2

import app.core.wrap.verifyResetCode
import app.flow.FlowCreator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class VerifyCodeJob(
    private val viewModel: VerifyPasswordResetViewModel,
    private val code: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The form the view model's screen launches: the completion argument is not used. */
    constructor(viewModel: VerifyPasswordResetViewModel, code: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, code)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()
    suspend fun run() {
        viewModel.step.value = ResetPasswordStep.success
        viewModel.isLoading.value = true
        val verifyResetCodeFlow =
            viewModel.verificationRepository.verifyResetCode(
                email = viewModel.email,
                code = code,
                null
            )
        val resultFlow = FlowCreator.create(verifyResetCodeFlow).flowOn(Dispatchers.IO)
        viewModel.collectState(resultFlow, onSuccess = viewModel::onSuccessVerify, onError = VerifyPasswordResetErrorWithEmail(viewModel, code, null) as suspend (Throwable) -> Unit)
        viewModel.isLoading.value = false
    }
}
