/*
 * Navigation effect that opens e-mail verification for an address.
 */
package account.flow

data class EmailVerification(val email: String) : CreateAccountEvents
