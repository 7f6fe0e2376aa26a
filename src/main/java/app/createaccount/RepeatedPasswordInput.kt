/*
 * Password effect that carries the repeated password entry as a string.
 */
package app.createaccount

data class RepeatedPasswordInput(val password: String) : PasswordEffect
