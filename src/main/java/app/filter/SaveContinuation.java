/*
 * Holds the suspended state of WalletTransactionsViewModel.fetchPage, with L$0 and L$1 keeping
 * values across the suspension. When resumed, invokeSuspend stores the result, sets the sign bit
 * of label and re-enters fetchPage with itself, passing null for the three other arguments.
 */
package app.filter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public int label;
    public final WalletTransactionsViewModel repository;
    public Object result;

    public SaveContinuation(WalletTransactionsViewModel walletTransactionsViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.repository = walletTransactionsViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchPage(null, null, null, this);
    }
}
