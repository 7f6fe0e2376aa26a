package app.cards;

/**
 * Base of the trade card kinds.
 */
public abstract class NotificationEvent {
}
