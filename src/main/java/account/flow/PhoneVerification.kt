/*
 * Navigation effect that opens phone verification for a number.
 */
package account.flow

data class PhoneVerification(val phone: String) : CreateAccountEvents
