package app.marketplace2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds resume state for loadCountry; spilledViewModel keeps the view model across a suspension.
 */
public final class SyncContinuation extends ContinuationImpl {
    public MarketplaceOffersViewModel spilledViewModel;
    public Object result;
    public int label;
    public final MarketplaceOffersViewModel viewModel;

    public SyncContinuation(MarketplaceOffersViewModel marketplaceOffersViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = marketplaceOffersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadCountry(this);
    }
}
