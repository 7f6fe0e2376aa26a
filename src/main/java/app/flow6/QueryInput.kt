package app.flow6

/** Intent sent upon a new input in the query text field */
internal data class QueryInput(
    val query: String,
) : PhoneCommand
