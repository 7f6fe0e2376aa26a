/*
 * Holds one shared VerificationEvent subtype instance, reached through INSTANCE and compared by
 * identity.
 */
package app.upload.events;

public final class CloseEvent extends VerificationEvent {

    public static final CloseEvent INSTANCE = new CloseEvent();
}
