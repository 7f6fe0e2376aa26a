package app.convert.state

/**
 * The state of one load or submit: [Idle] before it starts, [DownloadLoading] while it runs, then
 * [SuccessResult] with its data or [ErrorResult] with its exception.
 */
sealed interface ConvertState
