/*
 * Account state leading to email verification for a non-null email; printed as VerifyEmail.
 */
package app.login2

data class VerifyEmailNavigation(
    val email: String,
) : AccountState {
    override fun toString(): String = "VerifyEmail(email=$email)"
}
