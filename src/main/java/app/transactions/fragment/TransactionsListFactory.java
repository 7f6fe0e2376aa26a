/*
 * Lazily builds the TransactionsListCreator for a TransactionsFragment. The kind given at
 * construction picks which fragment helper is passed on, along with the number 10 or 20 and the
 * variant 0 or 1. Both branches read the currency code from the TransactionsFragmentArgs held by
 * the fragment's viewModelDelegate each time invoke runs.
 */
package app.transactions.fragment;

import app.filter.PushMessageHolder;
import app.lightning.details.TransactionsListCreator;

import com.velravik.features.wallet.transactions.TransactionUiFormatter;
import com.velravik.features.wallet.transactions.list.TransactionsFragment;

import kotlin.jvm.functions.Function0;

public final class TransactionsListFactory implements Function0 {
    // Selects which list creator invoke() builds
    public final int kind;
    public final TransactionsFragment fragment;

    public TransactionsListFactory(TransactionsFragment transactionsFragment, int i) {
        this.kind = i;
        this.fragment = transactionsFragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kind 0 hands the creator the fragment's viewModelFactory.
            case 0: {
                TransactionsFragment owner = fragment;
                PushMessageHolder holder = owner.viewModelFactory;
                PushMessageHolder factory = holder == null ? null : holder;
                // The cast needs the delegate's value to be TransactionsFragmentArgs; any other
                // type throws ClassCastException.
                TransactionsFragmentArgs args = (TransactionsFragmentArgs) owner.viewModelDelegate.getValue();
                return new TransactionsListCreator(owner, factory, 10, args.getCurrencyCode(), 0);
            }
            // Every kind other than 0 takes this branch and hands over transactionFormatter
            // instead of the factory.
            default: {
                TransactionsFragment owner = fragment;
                TransactionUiFormatter formatter = owner.transactionFormatter;
                TransactionUiFormatter transactionFormatter = formatter == null ? null : formatter;
                TransactionsFragmentArgs args = (TransactionsFragmentArgs) owner.viewModelDelegate.getValue();
                return new TransactionsListCreator(owner, transactionFormatter, 20, args.getCurrencyCode(), 1);
            }
        }
    }
}
