/*
 * Effect emitted after a successful request, carrying the number in E.164 form with its leading
 * plus.
 */
package app.phone.signup

data class VerifyPhone(val phone: String) : PhoneAction
