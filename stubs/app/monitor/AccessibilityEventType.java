// Stand-in for the device-monitoring (fraud) SDK's accessibility event kinds, which no registry
// serves.
package app.monitor;

public enum AccessibilityEventType {
    accessibility_click,
    accessibility_long_click,
    accessibility_text_change,
    accessibility_window_state_changed
}
