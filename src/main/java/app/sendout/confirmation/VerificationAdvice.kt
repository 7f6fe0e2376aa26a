/*
 * Carries the formatted amount and currency for the limit-left message.
 */
package app.sendout.confirmation

data class VerificationAdvice(
  val amount: String,
  val currencyCode: String
) : SendoutUiState()
