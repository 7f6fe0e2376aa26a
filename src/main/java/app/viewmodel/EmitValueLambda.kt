package app.viewmodel


/**
 * Hands the action to the subclass's reduce.
 */
internal suspend inline fun <S, A, E> EventViewModel<S, A, E>.emitValue(value: A) {
    reduce(value)
}
