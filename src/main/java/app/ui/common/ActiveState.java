/*
 * Defines a single shared ActiveState event instance, built when the class initializes.
 */
package app.ui.common;

public final class ActiveState extends Event {

    public static final ActiveState INSTANCE;

    static {
        ActiveState state = new ActiveState();
        INSTANCE = state;
    }
}
