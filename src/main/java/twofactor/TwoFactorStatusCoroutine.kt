package twofactor

import app.flow.collectFlow
import kotlinx.coroutines.CoroutineScope

class TwoFactorStatusCoroutine(
    val viewModel: TwoFactorSetupViewModel2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Loading stays on until collectFlow returns for the status request.
        viewModel.loading.update(true)
        val flow = viewModel.statusUseCase.repository.loadStatus()
        viewModel.collectFlow(flow, StatusSuccessHandler(viewModel, null), StatusErrorHandler(viewModel, null))
        viewModel.loading.update(false)
    }
}
