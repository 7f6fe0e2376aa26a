package app.convert.state

/**
 * The data of a [SuccessResult], or null while idle, loading or after an error.
 */
fun ConvertState?.dataOrNull(): Any? = (this as? SuccessResult)?.data
