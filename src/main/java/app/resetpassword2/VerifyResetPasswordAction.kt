/*
 * Wraps an email as a CodeInputUiState, printed as VerifyResetPassword(...).
 */
package app.resetpassword2

data class VerifyResetPasswordAction(
  val email: String
) : CodeInputUiState() {
  override fun toString(): String = "VerifyResetPassword(email=$email)"
}
