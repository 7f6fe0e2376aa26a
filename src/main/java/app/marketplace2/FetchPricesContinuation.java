/*
 * Resumption frame for MarketplaceOffersViewModel.fetchOffers. It records the result, flags itself
 * as resumed, and re-enters that method with itself.
 */
package app.marketplace2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPricesContinuation extends ContinuationImpl {
    /**
     * spilledViewModel and I$0 keep the callee's local values across a suspension, so they are
     * available again after resuming.
     */
    public MarketplaceOffersViewModel spilledViewModel;
    public int I$0;
    public Object result;
    public int label;
    public final MarketplaceOffersViewModel viewModel;

    public FetchPricesContinuation(MarketplaceOffersViewModel marketplaceOffersViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = marketplaceOffersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set here is the resumed marker the callee checks before reusing this frame.
        this.label |= Integer.MIN_VALUE;
        return MarketplaceOffersViewModel.fetchOffers(this.viewModel, 0, this);
    }
}
