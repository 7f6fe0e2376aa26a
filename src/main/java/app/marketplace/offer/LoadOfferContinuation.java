/*
 * Holds the saved progress of the static OfferDetailsViewModel.findCryptoItem while it is
 * suspended. Because the method is static, the view model travels in a field and goes back in as
 * its first argument on resume.
 */
package app.marketplace.offer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.velravik.domain.features.marketplacenew.offerview.models.OfferDetailsDomainModel;

/** Suspend state of {@code OfferDetailsViewModel.findCryptoItem}. */
public final class LoadOfferContinuation extends ContinuationImpl {

    public OfferDetailsDomainModel offerDetails;
    public Object result;
    public int label;
    public final OfferDetailsViewModel viewModel;

    public LoadOfferContinuation(OfferDetailsViewModel offerDetailsViewModel, ContinuationImpl continuation) {
        super(continuation);

        this.viewModel = offerDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        // The sign bit marks a call resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        // The offer argument is null here; offerDetails carries the model across the suspension
        // instead.
        return OfferDetailsViewModel.findCryptoItem(this.viewModel, (OfferDetailsDomainModel) null, this);
    }
}
