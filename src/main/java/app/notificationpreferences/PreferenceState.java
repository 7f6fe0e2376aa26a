package app.notificationpreferences;

/**
 * A state of the preferences screen's pending update, such as Processing. Each is a singleton,
 * compared by identity.
 */
public abstract class PreferenceState {
}
