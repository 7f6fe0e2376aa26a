/*
 * Event that carries the server's error text; the fragment shows it as an error message.
 */
package app.transactionconfirm

data class ErrorMessage(
    val message: String,
) : TwoFactorUiEvent()
