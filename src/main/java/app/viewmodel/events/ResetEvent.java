/*
 * Event with no data, shared through its single INSTANCE.
 */
package app.viewmodel.events;

public final class ResetEvent extends NotificationEvent {

    public static final ResetEvent INSTANCE = new ResetEvent();
}
