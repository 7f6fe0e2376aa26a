package result

/** A failed request's state: the ConvertState that holds the error. */
typealias Failure = app.convert.state.ErrorResult
