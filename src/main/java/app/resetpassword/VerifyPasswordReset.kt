/*
 * Navigation event carrying the email, emitted after a reset request succeeds.
 */
package app.resetpassword

data class VerifyPasswordReset(val email: String) : ResetEvent()
