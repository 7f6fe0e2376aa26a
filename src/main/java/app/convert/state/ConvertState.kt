package app.convert.state

/**
 * The state of one load or submit: [Idle] before it starts, [DownloadLoading] while it runs, then
 * [SuccessResult] with its data or [ErrorResult] with its exception.
 */
sealed interface ConvertState {
    /** The states under the names that screens qualify with the interface (ConvertState.Idle). */
    companion object {
        val Idle: ConvertState get() = app.convert.state.Idle
        val DownloadLoading: ConvertState get() = app.convert.state.DownloadLoading
        /** The same two states under the names that the trade screen uses (LoadState.Initial). */
        val Initial: ConvertState get() = app.convert.state.Idle
        val Loading: ConvertState get() = app.convert.state.DownloadLoading
        fun ErrorResult(exception: Throwable): ConvertState = app.convert.state.ErrorResult(exception)
    }
}
