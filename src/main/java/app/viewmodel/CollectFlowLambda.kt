package app.viewmodel

import mvi.MviEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * receiveAsFlow delivers each event to one collector only; suspends until the channel closes.
 */
internal suspend inline fun EventViewModel<*>.collectEvents(collector: FlowCollector<MviEvent>) {
    eventChannel.receiveAsFlow().collect(collector)
}
