// Stand-in for the device-monitoring (fraud) SDK's accessibility event record, which no registry
// serves: the kind, the activity it happened in and the platform event.
package app.monitor;

import android.view.accessibility.AccessibilityEvent;

public final class WindowStateEvent {
    public final AccessibilityEventType type;
    public final ActivityRef activity;
    public final AccessibilityEvent event;

    public WindowStateEvent(AccessibilityEventType type, ActivityRef activity, AccessibilityEvent event) {
        this.type = type;
        this.activity = activity;
        this.event = event;
    }
}
