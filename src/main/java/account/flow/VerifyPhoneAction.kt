/*
 * Carries a phone number as an ActionStep, printed as VerifyPhone(phone=...).
 */
package account.flow

data class VerifyPhoneAction(
    val phone: String
) : ActionStep {
    override fun toString(): String = "VerifyPhone(phone=$phone)"
}
