/*
 * Two input-action labels, enter and tap; the constants carry no data.
 */
package app.analytics.params;

public enum InputAction {
    ENTER,
    TAP;

}
