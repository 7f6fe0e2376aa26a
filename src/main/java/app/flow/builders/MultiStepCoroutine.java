/*
 * One SuspendLambda class whose variant field picks among nine small three-argument callbacks.
 * Variants 1 to 5, 7 and 8 take a view model as target and clear its loading state when run.
 * Variant 0 instead tells the hub's refresher that the refresh has completed. Variant 6 turns an
 * ItemListWrapper's notifications into a list of NotificationData. invoke builds a new instance
 * for the work and runs invokeSuspend on it at once, so the instance that receives the call is
 * never changed.
 */
package app.flow.builders;

import activeoffers.ui.PublicProfileViewModel;
import app.cards.CardViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import uistate.MutableUiState;
import app.feedback.UserFeedbackViewModel;
import kotlin.jvm.functions.Function3;
import hedging.convert.HedgingConvertViewModel;
import events.ItemListWrapper;
import app.features.crypto.Notification;
import app.offer.viewmodel.OfferViewModel;
import phone.number.setup.PhoneNumberSetupViewModel;
import app.session.SessionViewModel;
import app.ui.bindings2.VerificationHubViewModel;
import kotlin.ResultKt;

import com.velravik.wallet.feature.notifications.NotificationData;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

// One class serves several callbacks; variant selects which one runs.
public final class MultiStepCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Fixed at construction. The (arity, continuation) constructor always gives 6, and the
     * (target, continuation, variant) constructor stores the value passed.
     */
    public final int variant;
    /**
     * For the view-model variants, the object to reset; for variant 6, the ItemListWrapper given
     * as the first invoke argument.
     */
    public Object target;

    public MultiStepCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
        this.variant = 6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The view-model variants use only the third argument, the continuation, and carry
        // this.target over; they ignore the first two arguments.
        switch (this.variant) {
            case 0: {
                Continuation continuation = (Continuation) obj3;
                return new MultiStepCoroutine((VerificationHubViewModel) this.target, continuation, 0).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                Continuation continuation = (Continuation) obj3;
                return new MultiStepCoroutine((KycVerificationViewModel) this.target, continuation, 1).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                Continuation continuation = (Continuation) obj3;
                return new MultiStepCoroutine((HedgingConvertViewModel) this.target, continuation, 2).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                Continuation continuation = (Continuation) obj3;
                return new MultiStepCoroutine((PhoneNumberSetupViewModel) this.target, continuation, 3).invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                Continuation continuation = (Continuation) obj3;
                return new MultiStepCoroutine((CardViewModel) this.target, continuation, 4).invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                Continuation continuation = (Continuation) obj3;
                return new MultiStepCoroutine((UserFeedbackViewModel) this.target, continuation, 5).invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                ItemListWrapper wrapper = (ItemListWrapper) obj;
                Continuation continuation = (Continuation) obj3;
                // Built with the arity constructor, so the variant is 6. The wrapper is set as
                // target afterwards, because the three-argument constructor only accepts a
                // SessionViewModel.
                MultiStepCoroutine multiStepCoroutine = new MultiStepCoroutine(3, continuation);
                multiStepCoroutine.target = wrapper;
                return multiStepCoroutine.invokeSuspend(Unit.INSTANCE);
            }
            case 7: {
                Continuation continuation = (Continuation) obj3;
                return new MultiStepCoroutine((OfferViewModel) this.target, continuation, 7).invokeSuspend(Unit.INSTANCE);
            }
            // Any variant outside 0 to 7 lands here, treats the target as a PublicProfileViewModel
            // and creates an instance with variant 8.
            default: {
                Continuation continuation = (Continuation) obj3;
                return new MultiStepCoroutine((PublicProfileViewModel) this.target, continuation, 8).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                ((VerificationHubViewModel) this.target).provider.refresher.onRefreshCompleted();
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                // Only the UI state's loading flag is cleared.
                MutableUiState loadingState = ((KycVerificationViewModel) this.target).uiState;
                loadingState.setLoading(false);
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                HedgingConvertViewModel viewModel = (HedgingConvertViewModel) this.target;
                // Variants 2, 3 and 4 apply the same reset: loading is posted as false and
                // requestInProgress is cleared.
                viewModel.loading.postValue(Boolean.FALSE);
                viewModel.requestInProgress = false;
                return Unit.INSTANCE;
            }
            case 3: {
                ResultKt.throwOnFailure(obj);
                PhoneNumberSetupViewModel viewModel = (PhoneNumberSetupViewModel) this.target;
                viewModel.loading.postValue(Boolean.FALSE);
                viewModel.requestInProgress = false;
                return Unit.INSTANCE;
            }
            case 4: {
                ResultKt.throwOnFailure(obj);
                CardViewModel viewModel = (CardViewModel) this.target;
                viewModel.loading.postValue(Boolean.FALSE);
                viewModel.requestInProgress = false;
                return Unit.INSTANCE;
            }
            case 5: {
                // Clears a plain boolean field instead of posting a value.
                ResultKt.throwOnFailure(obj);
                ((UserFeedbackViewModel) this.target).loading = false;
                return Unit.INSTANCE;
            }
            case 6: {
                ResultKt.throwOnFailure(obj);
                // The only variant that returns data instead of Unit. It builds one
                // NotificationData per notification, in source order; an empty item list gives an
                // empty list.
                Iterable items = (Iterable) ((ItemListWrapper) this.target).itemList.items;
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (Notification item : (Iterable<Notification>) items) {
                    // The notification's link is its data: none when it has no link.
                    list.add(new NotificationData(item.getEventName(), item.getTitle(), item.getMessage(), item.getTimestamp(),
                            item.getLink() == null ? null : java.util.Collections.singletonMap("link", item.getLink())));
                }
                // The result is a new ArrayList built here, not the wrapper's own list.
                return list;
            }
            case 7: {
                ResultKt.throwOnFailure(obj);
                ((OfferViewModel) this.target).loading.postValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                ((PublicProfileViewModel) this.target).loading.postValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always declares arity 3, matching the three invoke arguments. It cannot build variant 6,
     * because that target is an ItemListWrapper and this constructor takes a SessionViewModel.
     */
    public MultiStepCoroutine(SessionViewModel target, Continuation continuation, int variant) {
        super(3, continuation);
        this.variant = variant;
        this.target = target;
    }
}
