/*
 * Dispatches registration-screen events as LoginEvent instances through the shared ListenerGroup.
 */
package app.analytics.params;

import app.receiver.ListenerGroup;
import app.receiver.NamedValue;

public final class RegistrationTracker {
    public final ListenerGroup tracker;

    public RegistrationTracker(ListenerGroup tracker) {
        this.tracker = tracker;
    }

    public final void trackOpenRegistrationScreen() {
        this.tracker.dispatch(new LoginEvent("open_registration_screen", new NamedValue[0]));
    }

    public final void trackOpenRegistrationWithoutConsent() {
        // Calls LoginEvent's variant constructor with 2, which chooses the event name, and
        // attaches a SuccessFlag of false.
        this.tracker.dispatch(new LoginEvent(new NamedValue[]{new SuccessFlag(Boolean.FALSE)}, 2));
    }
}
