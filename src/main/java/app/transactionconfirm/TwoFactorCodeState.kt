package app.transactionconfirm

/**
 * State of the two-factor code field: a typed Code or one of the fixed TwoFactorStateGa values.
 */
abstract class TwoFactorCodeState
