package sendout

/**
 * What is wrong with the typed amount against the wallet's balance.
 */
interface BalanceAmountError
