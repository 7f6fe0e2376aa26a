package app.session

import app.viewmodel.EventViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The Kotlin side of BaseFlowHolder: lets its screens turn a flow into the state they show with
 * `flow.toStateFlow(this)`, started from getConfig() in the view model's scope.
 */
abstract class StateFlowOwner<S, A, E> : EventViewModel<S, A, E>() {

    @JvmName("flowToStateFlow")
    fun <T> Flow<T>.toStateFlow(viewModel: EventViewModel<*, *, *>): StateFlow<T> =
        EventViewModel.toStateFlow(this, viewModel)
}
