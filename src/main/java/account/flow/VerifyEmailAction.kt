/*
 * Carries an email as an ActionStep, printed as VerifyEmail(email=...).
 */
package account.flow

data class VerifyEmailAction(
    val email: String
) : ActionStep {
    override fun toString(): String = "VerifyEmail(email=$email)"
}
