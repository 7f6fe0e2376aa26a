package app.state;

/**
 * A value that a toggle's state holds and hands to its change callback as it stands.
 */
public interface StateValue {
}
