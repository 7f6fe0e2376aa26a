package app.wallet.ui

import app.flow.FlowCreator
import accountactivity.AccountActivityError
import accountactivity.AccountActivityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/** Coroutine body that loads the account activity log and keeps the loading state in sync. */
fun loadAccountActivity(viewModel: AccountActivityViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel._loading.setValue(true)
    if (!viewModel.connectivityChecker.isConnected()) {
        // Offline no request is made, and the network error is sent instead.
        viewModel._uiEventAA.setValue(AccountActivityError.Network)
    } else {
        val activityFlow = FlowCreator.create(
            viewModel.getAccountActivityUseCase.repository.getAccountActivity()
        ).flowOn(Dispatchers.IO)
        // Loading is set back to false on both the offline and the request path.
        viewModel.collectState(activityFlow, { viewModel.handleAccountActivityLoadingSuccess(it) }, { viewModel.handleError(it) })
    }
    viewModel._loading.setValue(false)
}
