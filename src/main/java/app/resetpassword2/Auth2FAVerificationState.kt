/*
 * Submit state that carries the parameters for the password-reset two-factor verification step.
 */
package app.resetpassword2

import com.velravik.wallet.feature.verification.password.verify.VerifyPasswordReset2FAParams

internal data class Auth2FAVerificationState(val verifyPassword2FaParams: VerifyPasswordReset2FAParams) : SubmitStateBase() {

    override fun toString() = "Auth2FAVerification(verifyPassword2FaParams=$verifyPassword2FaParams)"
}
