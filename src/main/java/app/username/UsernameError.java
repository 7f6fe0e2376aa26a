package app.username;

/**
 * Shared instances compared by identity; handleUpdateError emits NETWORK_ERROR and API_ERROR.
 */
public class UsernameError extends OpenUrlEvent {
    public static final UsernameError API_ERROR = new UsernameError();
    public static final UsernameError GENERIC = new UsernameError();
    public static final UsernameError NETWORK_ERROR = new UsernameError();
    public static final UsernameError TIMEOUT = new UsernameError();
    public static final UsernameError UNKNOWN = new UsernameError();
}
