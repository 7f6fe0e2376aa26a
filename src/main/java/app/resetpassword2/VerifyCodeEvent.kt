/*
 * Event carrying the verification code the user entered.
 */
package app.resetpassword2

internal data class VerifyCodeEvent(val code: String) : ClearStateBase() {

    override fun toString() = "Code(code=$code)"
}
