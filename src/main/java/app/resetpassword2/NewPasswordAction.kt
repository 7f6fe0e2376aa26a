/*
 * Wraps a reset-password token as a CodeInputUiState, printed as NewPassword(...).
 */
package app.resetpassword2

data class NewPasswordAction(
  val resetPasswordToken: String
) : CodeInputUiState() {
  override fun toString(): String = "NewPassword(resetPasswordToken=$resetPasswordToken)"
}
