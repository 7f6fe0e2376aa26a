package app.convert.state

/**
 * The data of a [SuccessResult], or null while idle, loading or after an error.
 */
fun ConvertState?.dataOrNull(): Any? = (this as? SuccessResult)?.data

/** The failure of an [ErrorResult], or null for any other state. */
fun ConvertState.exceptionOrNull(): Throwable? = (this as? ErrorResult)?.exception

/** A [SuccessResult] with its data transformed; every other state is returned unchanged. */
inline fun ConvertState.map(transform: (Any?) -> Any?): ConvertState =
    if (this is SuccessResult) SuccessResult(transform(data)) else this
