package app.sendout.confirmation

/**
 * State of the sendout success screen: the default one, or VerificationAdvice with the amount.
 */
abstract class SendoutUiState
