package app.wallet.trade

/**
 * A row of the wallet's transaction list.
 */
abstract class TransactionListItem
