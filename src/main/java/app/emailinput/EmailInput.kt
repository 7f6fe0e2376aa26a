/*
 * Action carrying the email field's full new text after an edit.
 */
package app.emailinput

data class EmailInput(val email: String) : EmailInputAction
