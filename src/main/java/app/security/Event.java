package app.security;

/**
 * What LabeledButton's onEvent hook receives; the hook is empty, so the type declares nothing.
 */
public interface Event {
}
