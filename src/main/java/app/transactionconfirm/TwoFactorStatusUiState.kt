package app.transactionconfirm

/**
 * State of the two-factor status line: one of the fixed TwoFactorStateEmail values.
 */
abstract class TwoFactorStatusUiState
