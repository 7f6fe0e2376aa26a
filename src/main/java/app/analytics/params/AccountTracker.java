/*
 * Only stores a ListenerGroup in a public final field; it defines no tracking methods.
 */
package app.analytics.params;

import app.receiver.ListenerGroup;

public final class AccountTracker {
    public final ListenerGroup tracker;

    public AccountTracker(ListenerGroup tracker) {
        this.tracker = tracker;
    }
}
