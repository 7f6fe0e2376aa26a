/*
 * Routes one ConvertState to the view model: an ErrorResult's exception goes to handleLoadError,
 * and any other state is written straight into stateFlow.
 */
package app.events

import app.convert.state.ConvertState
import app.convert.state.ErrorResult

internal suspend fun handleResult(
    viewModel: SelectWalletViewModel,
    result: ConvertState
) {
    when (result) {
        is ErrorResult -> {
            viewModel.handleLoadError(result.exception)
        }

        else -> {
            viewModel.stateFlow.value = result
        }
    }
}
