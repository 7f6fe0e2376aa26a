package app.convert.state

data class ErrorResult(val exception: Throwable) : ConvertState {

    /**
     * Prints as Error, not ErrorResult, and shows the exception's own toString.
     */
    override fun toString(): String = "Error(exception=$exception)"
}
