package app.flow2

data class ErrorState(
    val error: Throwable,
) : ViewState {

    /**
     * Prints as Error, not ErrorState, showing only the wrapped throwable.
     */
    override fun toString(): String {
        return "Error(error=$error)"
    }

}
