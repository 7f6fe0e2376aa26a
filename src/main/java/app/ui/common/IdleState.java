/*
 * Defines a single shared IdleState event instance, built at class initialization.
 */
package app.ui.common;

public final class IdleState extends Event {

    public static final IdleState INSTANCE;

    static {
        IdleState state = new IdleState();
        INSTANCE = state;
    }
}
