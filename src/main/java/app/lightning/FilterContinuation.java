/*
 * Suspension state for TransactionsViewModel.loadTransactions. Resuming stores the delivered value
 * in result, sets the top bit of stateBits and calls loadTransactions again with this same object,
 * returning whatever that call returns.
 */
package app.lightning;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterContinuation extends ContinuationImpl {

    public final TransactionsViewModel host;

    public TransactionsViewModel source;

    public int stateBits;

    public Object result;

    public FilterContinuation(TransactionsViewModel transactionsViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.host = transactionsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= 0x80000000;
        return this.host.loadTransactions(this);
    }

}
