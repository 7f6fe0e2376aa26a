/*
 * Resumption frame for MarketplaceOffersViewModel.fetchPage. It keeps the result, marks itself
 * resumed, and calls fetchPage again with itself.
 */
package app.marketplace2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    /**
     * L$0, L$1 and I$0 hold fetchPage's object and int locals across a suspension so they can be
     * restored when it resumes.
     */
    public Object L$0;
    public Object L$1;
    public int I$0;
    public Object result;
    public int label;
    public final MarketplaceOffersViewModel viewModel;

    public RefreshContinuation(MarketplaceOffersViewModel marketplaceOffersViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = marketplaceOffersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label is the marker fetchPage uses to recognise this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchPage(0, null, this);
    }
}
