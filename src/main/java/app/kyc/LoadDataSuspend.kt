package app.kyc

import app.errors.collectState
import kotlinx.coroutines.flow.flow

class LoadDataSuspend(
    private val viewModel: VerificationHostViewModel,
) {
    suspend fun run() {
        val repository = viewModel.authRepositoryHolder
        val flowBuilder = flow<Any?> { repository.collectState(this) }
        // Failures go to the screen as an Error effect, bound to this view model.
        viewModel.collectState(flowBuilder, onError = { viewModel.state.value = Error(it.message.orEmpty()) })
    }
}
