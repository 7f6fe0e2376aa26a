package app.notificationpreferences;

/**
 * A state of a notification channel on the preferences screen: Ready, Disabled or one of the
 * toggle states. Each is a singleton, compared by identity.
 */
public abstract class ChannelState {
}
