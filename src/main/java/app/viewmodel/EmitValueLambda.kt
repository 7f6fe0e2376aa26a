package app.viewmodel

import mvi.MviAction

/**
 * Passes the action through handleAction instead of emitting it straight to eventFlow.
 */
internal suspend inline fun EventViewModel<*>.emitValue(value: MviAction) {
    handleAction(value)
}
