/*
 * Holds the saved progress of OfferDetailsViewModel.startTrade while it is suspended. On resume it
 * records the result, flags label, and calls startTrade again with itself, so the method can pick
 * up where it stopped.
 */
package app.marketplace.offer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.velravik.domain.features.marketplacenew.offerview.models.OfferDetailsDomainModel;

/** Suspend state of {@code OfferDetailsViewModel.startTrade}. */
public final class ConfirmOfferContinuation extends ContinuationImpl {

    public OfferDetailsViewModel viewModel;
    public OfferDetailsDomainModel offerDetails;
    public Object result;
    public int label;
    /**
     * The view model that startTrade is re-entered on; it is set once in the constructor and never
     * changes.
     */
    public final OfferDetailsViewModel viewModel2;

    public ConfirmOfferContinuation(OfferDetailsViewModel offerDetailsViewModel, ContinuationImpl continuation) {
        super(continuation);

        this.viewModel2 = offerDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        // The sign bit marks a call resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        // The null offer and string arguments are passed on resume because the state startTrade
        // needs travels in this object's fields.
        return this.viewModel2.startTrade((OfferDetailsDomainModel) null, (String) null, this);
    }
}
