package twofactor

import coroutines.LaunchScope

class TwoFactorStatusCoroutine(
    val viewModel: TwoFactorSetupViewModel2
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        // Loading stays on until collectFlow returns for the status request.
        viewModel.loading.update(true)
        val flow = viewModel.statusUseCase.repository.loadStatus()
        viewModel.collectFlow(flow, StatusSuccessHandler(viewModel, null), StatusErrorHandler(viewModel, null))
        viewModel.loading.update(false)
    }
}
