/*
 * Effect that moves on to password creation with the email the validator accepted.
 */
package app.emailinput

data class CreatePassword(val email: String) : EmailStateMarker
