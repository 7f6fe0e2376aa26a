package app.wallet.transactions;

/**
 * The filter of the wallet's transaction list; WalletTransactionsViewModel maps each to the
 * TransactionType that the API is asked for.
 */
public enum TransactionFilter {
    ALL,
    SENT,
    RECEIVED,
    TRADE,
    NON_TRADE,
    CONVERSION
}
