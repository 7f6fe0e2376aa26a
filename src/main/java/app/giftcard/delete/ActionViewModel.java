package app.giftcard.delete;

import androidx.lifecycle.A0_2;
import androidx.lifecycle.W_2;

public final class ActionViewModel extends A0_2 {
    public final W_2 events = new W_2(1);
    /**
     * This refers to the same object as events, not a copy.
     */
    public final W_2 eventsLiveData = this.events;
}
