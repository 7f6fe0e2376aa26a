/*
 * Dispatches a screen_view GenericEvent that carries a screen name and a screen class.
 */
package app.analytics.params;

import app.receiver.ListenerGroup;
import app.receiver.NamedValue;

public final class ScreenViewTracker {
    public final ListenerGroup tracker;

    public ScreenViewTracker(ListenerGroup tracker) {
        this.tracker = tracker;
    }

    public final void trackScreenView(String screenName, String screenClass) {
        // Both strings are wrapped exactly as given; they are neither checked nor altered here.
        this.tracker.dispatch(new GenericEvent("screen_view", new NamedValue[]{new ScreenName(screenName), new ScreenClass(screenClass)}));
    }
}
