package app.transactionconfirm

/**
 * State of the two-factor dialog: one of the fixed TwoFactorStateSms values.
 */
abstract class TwoFactorDialogState
