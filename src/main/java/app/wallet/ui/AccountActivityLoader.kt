package app.wallet.ui

import app.flow.FlowCreator
import app.flow2.EventsCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/** Coroutine body that loads the account activity log and keeps the loading state in sync. */
fun loadAccountActivity(viewModel: AccountActivityViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel._loading.setValue(true)
    if (!viewModel.permissions.isGranted()) {
        // Without the permission no request is made, and the reload event is sent instead.
        viewModel._uiEventAA.setValue(AccountActivityEvent.ActivityReload)
    } else {
        val activityFlow = FlowCreator.create(
            viewModel.getAccountActivityUseCase.repository.getAccountActivity()
        ).flowOn(Dispatchers.IO)
        // Ids 0 and 1 select the success and error branches of ViewModelCallbackReference.invoke.
        val onSuccess = ViewModelCallbackReference(
            2, viewModel, AccountActivityViewModel::class.java, "handleAccountActivityLoadingSuccess",
            "handleAccountActivityLoadingSuccess(Lcom/velravik/domain/features/account/models/AccountActivityDomainModel;)V",
            4, 0
        )
        val onError = ViewModelCallbackReference(
            2, viewModel, AccountActivityViewModel::class.java, "handleAccountActivityLoadingError",
            "handleAccountActivityLoadingError(Ljava/lang/Throwable;)V", 4, 1
        )
        // Loading is set back to false on both the permission and the request path.
        EventsCollector.collect(viewModel, activityFlow, onSuccess, onError, 4)
    }
    viewModel._loading.setValue(false)
}
