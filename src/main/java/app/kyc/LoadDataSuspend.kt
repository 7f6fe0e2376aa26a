package app.kyc

import app.errors.CollectStateLambda
import app.session.SessionViewModel
import kotlinx.coroutines.flow.flow

class LoadDataSuspend(
    private val viewModel: VerificationHostViewModel,
) {
    suspend fun run() {
        val repository = viewModel.authRepositoryHolder
        val collectState = CollectStateLambda(repository)
        val flowBuilder = flow(collectState)
        val onState = EmailStatusUiState(viewModel)
        val onError = ErrorHandlerSuspend(viewModel)
        // Emitted values go to EmailStatusUiState and failures go to ErrorHandlerSuspend, both
        // bound to this view model.
        SessionViewModel.collectWith(viewModel, flowBuilder, onState, onError, 4)
    }
}
