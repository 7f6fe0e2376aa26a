package viewmodel

import app.viewmodel.EventViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The view models' state helper: starts a flow as state in the given view model's scope. */
object BaseViewModel {
    fun <T> toStateFlow(flow: Flow<T>, viewModel: EventViewModel<*, *, *>): StateFlow<T> =
        EventViewModel.toStateFlow(flow, viewModel)
}
