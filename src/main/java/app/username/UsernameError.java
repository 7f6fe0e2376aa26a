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
    /** The local checks of a new username: no connection to ask, a reserved word, bad characters, too short. */
    public static final UsernameError UNAVAILABLE = new UsernameError();
    public static final UsernameError RESERVED = new UsernameError();
    public static final UsernameError INVALID_CHARACTERS = new UsernameError();
    public static final UsernameError TOO_SHORT = new UsernameError();
}
