/*
 * Stateless singleton Callback; use the shared INSTANCE instead of new objects.
 */
package app.flow5;

public final class DefaultCallback implements Callback {
    public static final DefaultCallback INSTANCE = new DefaultCallback();
}
