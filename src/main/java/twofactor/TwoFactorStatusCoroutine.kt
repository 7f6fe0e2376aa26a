/*
 * A suspend block that loads the two-factor status. It sets loading, collects the status use
 * case's flow with the success and error handlers, and clears loading once collectFlow returns.
 */
package twofactor

import app.flow.collectFlow
import kotlinx.coroutines.CoroutineScope

class TwoFactorStatusCoroutine(
    val viewModel: Setup2FAViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loading.value = true
        val flow = viewModel.statusUseCase.source.flow()
        viewModel.collectFlow(flow, StatusSuccessHandler(viewModel, null), StatusErrorHandler(viewModel, null))
        viewModel.loading.value = false
    }
}
