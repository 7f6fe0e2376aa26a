/*
 * Stateless singleton Listener; use the shared INSTANCE instead of new objects.
 */
package app.flow5;

public final class DefaultListener implements Listener {
    public static final DefaultListener INSTANCE = new DefaultListener();
}
