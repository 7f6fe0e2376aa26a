/*
 * Navigation effect that opens the password step for an e-mail.
 */
package account.flow

data class CreatePassword(val email: String) : CreateAccountEvents
