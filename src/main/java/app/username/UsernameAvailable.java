package app.username;

/**
 * Shared instances compared by identity; SUCCESS is given to the submit state after a save.
 */
public final class UsernameAvailable extends NotificationEvent {
    public static final UsernameAvailable IDLE = new UsernameAvailable();
    public static final UsernameAvailable SUCCESS = new UsernameAvailable();
}
