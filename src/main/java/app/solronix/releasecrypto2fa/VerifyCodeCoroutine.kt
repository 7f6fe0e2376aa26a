/*
 * Verifies a code with an optional validation token. It sets isLoading to true, collects the
 * wrapped verifyCode flow on Dispatchers.IO and passes any throwable to handleError.
 */
package app.solronix.releasecrypto2fa

import app.flow.asResultFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

private suspend fun VerifyCodeCoroutine(
    viewModel: ReleaseCrypto2FaViewModel,
    trim: String,
    validationToken: String?
) {
    viewModel.isLoading.value = true
    try {
        val repository = viewModel.verifyCodeUseCase.repository
        val call = viewModel.flowWrapper.wrap(
            repository.verifyCode(trim, validationToken)
                .asResultFlow()
                .flowOn(Dispatchers.IO)
        )
        call.collect()
    } catch (e: Throwable) {
        viewModel.handleError(e)
    } finally {
        // Because this runs in finally, isLoading clears after success, failure or cancellation.
        viewModel.isLoading.value = false
    }
}
