/*
 * Dispatches lightning-related analytics through a shared ListenerGroup, wrapping each one as a
 * GenericEvent with no parameters.
 */
package app.analytics.params;

import app.receiver.ListenerGroup;
import app.receiver.NamedValue;

public final class LightningInvoiceTracker {
    public final ListenerGroup tracker;

    public LightningInvoiceTracker(ListenerGroup tracker) {
        this.tracker = tracker;
    }

    /**
     * Uses the fixed name lightning_create_invoice_success; callers that need a different name use
     * track.
     */
    public final void trackLightningInvoiceCreated() {
        this.tracker.dispatch(new GenericEvent("lightning_create_invoice_success", new NamedValue[0]));
    }

    /** Sends the given event name with an empty parameter list. */
    public final void track(String eventName) {
        this.tracker.dispatch(new GenericEvent(eventName, new NamedValue[0]));
    }
}
