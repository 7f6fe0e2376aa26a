/*
 * Holds the saved progress of OfferDetailsViewModel.loadOfferOwnerProfile while it is suspended.
 * On resume it stores the result, flags label, and calls that method again with itself.
 */
package app.marketplace.offer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state of {@code OfferDetailsViewModel.loadOfferOwnerProfile}. */
public final class RefreshOfferContinuation extends ContinuationImpl {

    public OfferDetailsViewModel viewModel;
    public Object result;
    public int label;
    public final OfferDetailsViewModel viewModel2;

    public RefreshOfferContinuation(OfferDetailsViewModel offerDetailsViewModel, ContinuationImpl continuation) {
        super(continuation);

        this.viewModel2 = offerDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        // The sign bit marks a call resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        // The string argument is null on resume; what the method needs to continue is kept in this
        // continuation's fields.
        return this.viewModel2.loadOfferOwnerProfile((String) null, this);
    }
}
