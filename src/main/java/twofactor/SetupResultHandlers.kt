package twofactor

import kotlin.coroutines.Continuation

/** The code screen's 2FA change went through. */
class SetupSuccessHandler(
    private val viewModel: TwoFactorSetupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = viewModel.onSetupConfirmed()
}

/** The code screen's 2FA change was refused or failed. */
class SetupErrorHandler(
    private val viewModel: TwoFactorSetupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) = viewModel.handleError(error)
}

/**
 * Sends a setup code by SMS or e-mail to the signed-in account ([email]) for the screen's method;
 * the code's arrival is the screen's success outcome.
 */
class SendCodeCoroutine(
    private val viewModel: TwoFactorSetupViewModel,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.isLoading.value = true
        try {
            val api = viewModel.codeRepository.source.twoFactorApi
            val response = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                api.sendTwoFaCode(com.velravik.data.features.twofactor.model.TwoFaCodeRequestEntity(email, viewModel.method.type))
            }
            if (!response.isStatus()) {
                throw com.velravik.data.exceptions.VelravikApiException(response.errorCode, null)
            }
            viewModel.mutableErrorMessage.value = SuccessOutcome.successOutcome
        } catch (e: Exception) {
            viewModel.handleError(e)
        } finally {
            viewModel.isLoading.value = false
        }
    }
}
