package app.viewmodel

import mvi.MviAction

/**
 * Emits directly to eventFlow, skipping the handleAction path that emitValue uses.
 */
internal suspend inline fun EventViewModel<*>.emitToFlow(value: MviAction) {
    eventFlow.emit(value)
}
