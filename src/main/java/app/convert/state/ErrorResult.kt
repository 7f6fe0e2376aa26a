package app.convert.state

data class ErrorResult(val exception: Throwable) : ConvertState {

    /** The failure, under the name that the dispute screen's banner reads it by. */
    val error: Throwable get() = exception

    /**
     * Prints as Error, not ErrorResult, and shows the exception's own toString.
     */
    override fun toString(): String = "Error(exception=$exception)"
}
