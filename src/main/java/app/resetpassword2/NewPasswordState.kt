/*
 * Submit state carrying the reset password token used to choose a new password.
 */
package app.resetpassword2

internal data class NewPasswordState(val resetPasswordToken: String) : SubmitStateBase() {

    override fun toString() = "NewPassword(resetPasswordToken=$resetPasswordToken)"
}
