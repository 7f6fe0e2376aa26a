/*
 * Picks how the amount for an offer is entered, based on the offer's amount range. It runs as a
 * coroutine body with two arguments but never suspends, so the answer comes back in a single call.
 * An offer with predefined amounts gets one of two InputMode kinds depending on how many amounts
 * there are. Any other offer gets NegativeFeedbackFilter.INSTANCE.
 */
package app.marketplace.offer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.offer.model.NegativeFeedbackFilter;
import app.offer.model.InputMode;
import app.offer.model.PredefinedAmounts;
import app.offer.model.SinglePredefinedAmount;
import kotlin.ResultKt;

import com.velravik.domain.features.marketplacenew.offerview.models.OfferDetailsDomainModel;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class OfferAmountRangeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OfferDetailsViewModel viewModel;
    public final OfferDetailsDomainModel $offerDetails;

    public OfferAmountRangeContinuation(OfferDetailsViewModel offerDetailsViewModel, OfferDetailsDomainModel offerDetailsDomainModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = offerDetailsViewModel;
        this.$offerDetails = offerDetailsDomainModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is dropped; each new instance only copies the captured view model and
        // offer.
        return new OfferAmountRangeContinuation(this.viewModel, this.$offerDetails, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call builds a fresh instance, so calls running at the same time share no state.
        return ((OfferAmountRangeContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, before any offer data is
        // read.
        ResultKt.throwOnFailure(obj);
        OfferDetailsDomainModel offerDetails = this.$offerDetails;
        InputMode inputMode;
        if (offerDetails.getAmountRange().isPredefined()) {
            List amounts = offerDetails.getAmountRange().getPredefinedAmount();
            // A null list counts as empty. An empty list is not of size one, so it becomes
            // PredefinedAmounts with no entries.
            if (amounts == null) {
                amounts = EmptyList.INSTANCE;
            }
            // A single predefined amount is offered on its own, several as a choice
            inputMode = amounts.size() == 1 ? new SinglePredefinedAmount((BigDecimal) CollectionsKt.first(amounts)) : new PredefinedAmounts(amounts);
        } else {
            inputMode = NegativeFeedbackFilter.INSTANCE;
        }
        return inputMode;
    }
}
