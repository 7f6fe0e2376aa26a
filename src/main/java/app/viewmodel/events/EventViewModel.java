package app.viewmodel.events;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.giftcard.GiftCardType;

/**
 * events and stateView are the same objects as _events and _state, so anything sent through one is
 * seen through the other.
 */
public final class EventViewModel extends ViewModel {
    public final MutableLiveData _events = new MutableLiveData();
    public final MutableLiveData events = this._events;
    public final MutableLiveData _state = new MutableLiveData();
    public final MutableLiveData stateView = this._state;
    /** events under the name that the delete image dialog observes. */
    public final MutableLiveData eventsView = this._events;
    /** The image type the dialog asks about: the same object as _state. */
    public final MutableLiveData imageType = this._state;

    /** Asks to delete the current image type; with no type set nothing is sent. */
    public final void delete() {
        GiftCardType type = (GiftCardType) this._state.getValue();
        if (type != null) {
            this._events.setValue(new DeleteEvent(type));
        }
    }

    /** Keeps the card image: the dialog closes without deleting. */
    public final void fetchCard() {
        this._events.setValue(ResetEvent.INSTANCE);
    }

    /** The header's close button: the dialog closes without deleting. */
    public final void fetchUrl() {
        this._events.setValue(ResetEvent.INSTANCE);
    }
}
