/*
 * Password UI event that carries an email address as a string.
 */
package app.createaccount

data class EmailVerification(val email: String) : PasswordUiEvent
