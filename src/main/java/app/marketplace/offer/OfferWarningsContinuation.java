/*
 * Builds the list of warnings shown for an offer. It runs as a coroutine body but never suspends,
 * so the list comes back in a single call. The full-name notice comes first when the offer flags
 * it, followed by one TextDisplay for each warning string, in source order.
 */
package app.marketplace.offer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.offer.model.ShowFullName;
import app.offer.model.TextDisplay;
import kotlin.ResultKt;

import com.velravik.domain.features.marketplacenew.offerview.models.OfferDetailsDomainModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class OfferWarningsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OfferDetailsViewModel viewModel;
    public final OfferDetailsDomainModel $offerDetails;

    public OfferWarningsContinuation(OfferDetailsViewModel offerDetailsViewModel, OfferDetailsDomainModel offerDetailsDomainModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = offerDetailsViewModel;
        this.$offerDetails = offerDetailsDomainModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming argument is ignored; only the view model and the offer are carried into the
        // new instance.
        return new OfferWarningsContinuation(this.viewModel, this.$offerDetails, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is built for each call, so each call gets its own list.
        return ((OfferWarningsContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, before any list is built.
        ResultKt.throwOnFailure(obj);
        ArrayList list = new ArrayList<>();
        OfferDetailsDomainModel offerDetails = this.$offerDetails;
        if (offerDetails.getShowFullNameWarning()) {
            // The notice holds the offer owner's username, so an offer that sets this flag must
            // have an owner.
            list.add(new ShowFullName(offerDetails.getOfferOwner().getUsername()));
        }
        List<String> warnings = offerDetails.getWarnings();
        // A null warnings list adds no TextDisplay items.
        if (warnings == null) {
            warnings = (List) EmptyList.INSTANCE;
        }
        for (String warning : warnings) {
            list.add(new TextDisplay(warning));
        }
        // For example, a flagged offer with two warnings gives three items: ShowFullName and then
        // both texts. An unflagged offer with null warnings gives an empty list.
        return list;
    }
}
