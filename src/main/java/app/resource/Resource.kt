package app.resource

/** Where a load stands. */
enum class Status { SUCCESS, ERROR, PROGRESS }

/** A loaded value with its [status]; [data] is null until it succeeds, [message] holds an error's text. */
data class Resource(val status: Status, val data: Any?, val message: String?)
