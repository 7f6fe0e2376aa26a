/*
 * Login 2FA event whose only data is a code string.
 */
package app.login

internal data class CodeInput(
  val code: String,
) : Login2FAEvent {
}
