/*
 * Resumption frame for the static MarketplaceOffersViewModel.loadNextPage. It saves the result,
 * flags itself as resumed and re-enters that method with itself.
 */
package app.marketplace2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStateContinuation extends ContinuationImpl {
    /**
     * spilledViewModel and I$0 carry the callee's locals over a suspension so they can be restored
     * on resume.
     */
    public MarketplaceOffersViewModel spilledViewModel;
    public int I$0;
    public Object result;
    public int label;
    public final MarketplaceOffersViewModel viewModel;

    public LoadStateContinuation(MarketplaceOffersViewModel marketplaceOffersViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = marketplaceOffersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed for the callee.
        this.label |= Integer.MIN_VALUE;
        return MarketplaceOffersViewModel.loadNextPage(this.viewModel, this);
    }
}
