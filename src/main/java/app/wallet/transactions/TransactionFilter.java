package app.wallet.transactions;

/**
 * The filter of the wallet's transaction list; WalletTransactionsViewModel maps each to the
 * TransactionType that the API is asked for.
 */
public enum TransactionFilter {
    ALL(com.velravik.wallet.R.string.payment_sheet_tab_all),
    SENT(com.velravik.wallet.R.string.wallet_transaction_sent),
    RECEIVED(com.velravik.wallet.R.string.wallet_transaction_received),
    TRADE(com.velravik.wallet.R.string.wallet_transactions_filter_trade),
    NON_TRADE(com.velravik.wallet.R.string.wallet_transactions_filter_non_trade),
    CONVERSION(com.velravik.wallet.R.string.hedging_transactions_title);

    /** The filter's chip label. */
    public final int label;

    TransactionFilter(int label) {
        this.label = label;
    }
}
