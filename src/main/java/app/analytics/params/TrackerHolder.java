/*
 * Wraps a single ListenerGroup reference in a public final field.
 */
package app.analytics.params;

import app.receiver.ListenerGroup;

public final class TrackerHolder {
    public final ListenerGroup tracker;

    public TrackerHolder(ListenerGroup tracker) {
        this.tracker = tracker;
    }
}
