package app.transactionconfirm

/**
 * One-off event of the two-factor screen: an ErrorMessage or one of the fixed TwoFactorStateError
 * values.
 */
abstract class TwoFactorUiEvent
