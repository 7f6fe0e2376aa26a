/*
 * Shared singleton that the up-arrow handler posts on the open-URL stream.
 */
package account.email.update;

public final class EmailUpdateDismissEvent extends EmailUpdateEvent {
    public static final EmailUpdateDismissEvent INSTANCE = new EmailUpdateDismissEvent();
}
