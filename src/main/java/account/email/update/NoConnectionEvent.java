/*
 * Shared singleton that is posted when the connection check finds no network.
 */
package account.email.update;

public final class NoConnectionEvent {
    public static final NoConnectionEvent INSTANCE = new NoConnectionEvent();
}
