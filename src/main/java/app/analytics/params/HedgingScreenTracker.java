package app.analytics.params;

import app.receiver.ListenerGroup;

/**
 * Holds the listener group that its screens track their events through.
 */
public final class HedgingScreenTracker {
    public final ListenerGroup tracker;

    public HedgingScreenTracker(ListenerGroup tracker) {
        this.tracker = tracker;
    }
}
