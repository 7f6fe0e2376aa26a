/*
 * Action state that carries one error message text.
 */
package app.giftcard

data class ErrorMessage(val message: String) : ActionStateBase()
