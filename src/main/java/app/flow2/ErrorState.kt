package app.flow2

data class ErrorState(
    val error: Throwable,
) : ViewState {

    /** The failure under the name that the feedback screens read it by. */
    val throwable: Throwable get() = error

    /**
     * Prints as Error, not ErrorState, showing only the wrapped throwable.
     */
    override fun toString(): String {
        return "Error(error=$error)"
    }

}
