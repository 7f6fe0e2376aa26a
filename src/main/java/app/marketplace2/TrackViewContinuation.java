package app.marketplace2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds resume state for syncOfferAlerts, which every resume of this continuation calls.
 */
public final class TrackViewContinuation extends ContinuationImpl {
    public MarketplaceOffersViewModel spilledViewModel;
    public Object result;
    public int label;
    public final MarketplaceOffersViewModel viewModel;

    public TrackViewContinuation(MarketplaceOffersViewModel marketplaceOffersViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = marketplaceOffersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.syncOfferAlerts(this);
    }
}
