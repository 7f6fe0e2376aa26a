/*
 * Error effect that carries the balance text for the insufficient-balance message.
 */
package app.lightning.sendout

internal data class InsufficientBalance(val maxAmount: String) : SendoutErrorState
