package app.viewmodel.events;

import androidx.lifecycle.A0_2;
import androidx.lifecycle.W_2;
import androidx.lifecycle.X_2;

/**
 * events and stateView are the same objects as _events and _state, so anything sent through one is
 * seen through the other.
 */
public final class EventViewModel extends A0_2 {
    public final W_2 _events = new W_2(1);
    public final W_2 events = this._events;
    public final X_2 _state = new X_2();
    public final X_2 stateView = this._state;
}
