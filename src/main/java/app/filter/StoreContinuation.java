/*
 * Holds the suspended state of WalletTransactionsViewModel.loadNextPage: L$0 and L$1 keep the view
 * model and next-page metadata across the suspension. When resumed, invokeSuspend stores the
 * result, sets the sign bit of label and re-enters the static loadNextPage with repository and
 * itself.
 */
package app.filter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.domain.model.TransactionMetaNextPage;

public final class StoreContinuation extends ContinuationImpl {
    public WalletTransactionsViewModel L$0;
    public TransactionMetaNextPage L$1;
    public int label;
    public final WalletTransactionsViewModel repository;
    public Object result;

    public StoreContinuation(WalletTransactionsViewModel walletTransactionsViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.repository = walletTransactionsViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return WalletTransactionsViewModel.loadNextPage(this.repository, this);
    }
}
