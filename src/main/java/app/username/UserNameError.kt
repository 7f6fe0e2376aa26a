/*
 * A UsernameError subtype that carries one message string.
 */
package app.username

data class UserNameError(val message: String) : UsernameError()
