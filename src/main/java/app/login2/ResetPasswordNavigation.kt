/*
 * Account state leading to the reset-password route with an optional email; printed as
 * ResetPassword.
 */
package app.login2

data class ResetPasswordNavigation(
    val email: String?,
) : AccountState {
    override fun toString(): String = "ResetPassword(email=$email)"
}
