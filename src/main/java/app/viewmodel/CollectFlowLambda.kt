/*
 * Feeds effect-channel events to a collector; receiveAsFlow hands each event to one collector
 * only.
 */
package app.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow

internal suspend inline fun <E> EventViewModel<*, *, E>.collectEvents(collector: FlowCollector<E>) {
    effectChannel.receiveAsFlow().collect(collector)
}
