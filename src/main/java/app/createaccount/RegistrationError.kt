/*
 * Password strength event that carries a registration error message string.
 */
package app.createaccount

data class RegistrationError(val message: String) : PasswordStrengthEvent
