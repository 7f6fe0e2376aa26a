/*
 * MessageEvent subtype carrying a single error message string.
 */
package app.wallet.events

data class ErrorMessage(
    val message: String
) : MessageEvent()
