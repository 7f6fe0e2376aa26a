/*
 * Parameterless callback tied to a DeleteImageFragment that posts to the fragment's
 * EventViewModel, fetched through the fragment's delegate on each call. Variant 0 sends a
 * DeleteEvent for the type currently held in stateView. Every other variant sends the shared
 * ResetEvent.
 */
package app.viewmodel.events;

import app.giftcard.GiftCardType;

import io.sentry.hints.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventDispatchAction implements Function0 {
    public final int switching_field;
    public final DeleteImageFragment fragment;

    public EventDispatchAction(DeleteImageFragment deleteImageFragment, int variant) {
        this.switching_field = variant;
        this.fragment = deleteImageFragment;
    }

    @Override
    public final Object invoke() {
        // Read once before the switch for both reset branches; variant 0 does not use it.
        ResetEvent resetEvent = ResetEvent.INSTANCE;
        DeleteImageFragment deleteImageFragment = this.fragment;
        switch (this.switching_field) {
            case 0:
                i_2 binding = DeleteImageFragment.bindingFactory;
                EventViewModel eventViewModel = (EventViewModel) deleteImageFragment.viewModelDelegate.getValue();
                GiftCardType giftCardType = (GiftCardType) eventViewModel.stateView.getValue();
                // With no type set in stateView, nothing is posted, and the call still returns
                // Unit.
                if (giftCardType != null) {
                    DeleteEvent deleteEvent = new DeleteEvent(giftCardType);
                    // LiveData setValue requires the main thread, so this callback must run there.
                    eventViewModel._events.setValue(deleteEvent);
                }
                return Unit.INSTANCE;
            case 1:
                i_2 binding2 = DeleteImageFragment.bindingFactory;
                ((EventViewModel) deleteImageFragment.viewModelDelegate.getValue())._events.setValue(resetEvent);
                return Unit.INSTANCE;
            default:
                i_2 binding3 = DeleteImageFragment.bindingFactory;
                ((EventViewModel) deleteImageFragment.viewModelDelegate.getValue())._events.setValue(resetEvent);
                return Unit.INSTANCE;
        }
    }
}
