package logging;

/**
 * A module that the fragment component is built with.
 */
public final class AppLogger {
}
