/*
 * Password effect that carries a password string as its only value.
 */
package app.createaccount

data class PasswordInput(val password: String) : PasswordEffect
