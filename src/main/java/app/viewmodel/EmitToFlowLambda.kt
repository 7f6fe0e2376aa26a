package app.viewmodel


/**
 * Emits the action to actionStream, from which each one goes on to reduce.
 */
internal suspend inline fun <A> EventViewModel<*, A, *>.emitToFlow(value: A) {
    actionStream.emit(value)
}
