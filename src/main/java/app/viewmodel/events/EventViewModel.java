package app.viewmodel.events;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * events and stateView are the same objects as _events and _state, so anything sent through one is
 * seen through the other.
 */
public final class EventViewModel extends ViewModel {
    public final MutableLiveData _events = new MutableLiveData();
    public final MutableLiveData events = this._events;
    public final MutableLiveData _state = new MutableLiveData();
    public final MutableLiveData stateView = this._state;
}
