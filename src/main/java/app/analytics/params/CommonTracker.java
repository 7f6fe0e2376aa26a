package app.analytics.params;

import app.receiver.ListenerGroup;

/**
 * Holds the listener group that its screens track their events through.
 */
public final class CommonTracker {
    public final ListenerGroup tracker;

    public CommonTracker(ListenerGroup tracker) {
        this.tracker = tracker;
    }
}
