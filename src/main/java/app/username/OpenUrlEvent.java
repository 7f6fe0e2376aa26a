package app.username;

/**
 * Base of the username screen's errors: the shared ones of UsernameError and a message of its own.
 */
public abstract class OpenUrlEvent {
}
