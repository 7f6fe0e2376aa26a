package main

import androidx.lifecycle.ViewModel
import app.offersearch.DisputeHolder
import app.offersearch.ViewEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The main screen's view model. While it lives it is the dispute holder's data source, so other
 * screens and the deep-link presenter can send it an intent; each intent is handed on to the main
 * screen through navigation. The latest intent is replayed, so one sent while the main screen is
 * not observing still reaches it.
 */
class ViewCallback(private val disputeHolder: DisputeHolder) : ViewModel() {

    private val _navigation = MutableSharedFlow<ViewEvent>(replay = 1)

    val navigation: SharedFlow<ViewEvent> = _navigation.asSharedFlow()

    init {
        disputeHolder.dataSource = this
    }

    fun sendIntent(intent: ViewEvent) {
        _navigation.tryEmit(intent)
    }

    override fun onCleared() {
        disputeHolder.dataSource = null
        super.onCleared()
    }
}
