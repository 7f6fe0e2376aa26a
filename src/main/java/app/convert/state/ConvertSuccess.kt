package app.convert.state

/** A finished load or submit that carries no data. */
val ConvertSuccess: ConvertState = SuccessResult(Unit)
