/*
 * Password strength event that carries a captcha message as plain text.
 */
package app.createaccount

data class Captcha(val message: String) : PasswordStrengthEvent
