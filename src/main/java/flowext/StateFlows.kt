package flowext

import app.viewmodel.EventViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The flow as a state flow in the view model's scope, starting from its getConfig(). */
fun <T> Flow<T>.toStateFlow(viewModel: EventViewModel<*, *, *>): StateFlow<T> =
    EventViewModel.toStateFlow(this, viewModel)
