/*
 * Holds the ListenerGroup passed in at construction; it defines no tracking methods of its own.
 */
package app.analytics.params;

import app.receiver.ListenerGroup;

public final class SupportTracker {
    public final ListenerGroup tracker;

    public SupportTracker(ListenerGroup tracker) {
        this.tracker = tracker;
    }
}
