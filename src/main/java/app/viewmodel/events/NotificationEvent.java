package app.viewmodel.events;

/**
 * An event of the gift card image screen that its view model hands the fragment: DeleteEvent for
 * one card side, ResetEvent for all.
 */
public abstract class NotificationEvent {
}
