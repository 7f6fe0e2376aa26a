/*
 * Sets one user property to the same value on every analytics tracker in the shared ListenerGroup.
 */
package app.analytics.params;

import app.analytics3.AnalyticsTracker;
import app.receiver.ListenerGroup;

import java.util.List;

public final class EventDispatcher {
    public final ListenerGroup tracker;

    public EventDispatcher(ListenerGroup tracker) {
        this.tracker = tracker;
    }

    public final void dispatch(UserProperty userProperty, String value) {
        // The listeners are cast to AnalyticsTracker, so a listener of another type throws
        // ClassCastException inside this loop.
        for (AnalyticsTracker listener : (List<AnalyticsTracker>) tracker.listeners) {
            listener.setUserProperty(userProperty, value);
        }
    }
}
