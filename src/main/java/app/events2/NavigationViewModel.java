package app.events2;

import androidx.lifecycle.A0_2;
import androidx.lifecycle.W_2;

public final class NavigationViewModel extends A0_2 {
    public final W_2 _events = new W_2(1);
    /**
     * This is the same object as _events, not a copy, so both names see every event.
     */
    public final W_2 publicEvents = _events;
}
