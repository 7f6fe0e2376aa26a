/*
 * Error effect that carries the limit text for the limit-exceeded message.
 */
package app.lightning.sendout

internal data class AmountExceededLimit(val limit: String) : SendoutErrorState
