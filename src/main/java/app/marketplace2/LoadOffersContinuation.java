/*
 * Resumption frame for MarketplaceOffersViewModel.initialize. It stores the result, marks itself
 * resumed and calls initialize again with itself.
 */
package app.marketplace2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadOffersContinuation extends ContinuationImpl {
    /**
     * spilledViewModel holds the view model reference that the callee keeps across a suspension
     * point.
     */
    public MarketplaceOffersViewModel spilledViewModel;
    public Object result;
    public int label;
    public final MarketplaceOffersViewModel viewModel;

    public LoadOffersContinuation(MarketplaceOffersViewModel marketplaceOffersViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = marketplaceOffersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells initialize that this is its own resumed frame, so it
        // continues rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.initialize(this);
    }
}
