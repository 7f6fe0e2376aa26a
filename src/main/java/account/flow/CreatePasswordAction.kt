/*
 * Carries an email as an ActionStep, printed as CreatePassword(email=...).
 */
package account.flow

data class CreatePasswordAction(
    val email: String
) : ActionStep {
    override fun toString(): String = "CreatePassword(email=$email)"
}
