/*
 * Resumption frame for MarketplaceOffersViewModel.fetchRecommendedOffers. On resume it records the
 * result, marks itself as resumed, and calls that method again with itself as the continuation.
 */
package app.marketplace2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchFiltersContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MarketplaceOffersViewModel viewModel;

    public FetchFiltersContinuation(MarketplaceOffersViewModel marketplaceOffersViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = marketplaceOffersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets the callee recognise this resumed frame instead of
        // treating it as a new caller continuation.
        this.label |= Integer.MIN_VALUE;
        return MarketplaceOffersViewModel.fetchRecommendedOffers(this.viewModel, 0, this);
    }
}
