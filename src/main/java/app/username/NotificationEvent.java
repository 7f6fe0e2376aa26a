package app.username;

/**
 * Base of the username screen's submit states, idle or saved.
 */
public abstract class NotificationEvent {
}
