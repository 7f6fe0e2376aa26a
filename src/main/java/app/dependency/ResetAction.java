package app.dependency;

import mvi.MviAction;

public final class ResetAction implements MviAction {
    /**
     * Single shared instance with no state; only its identity matters.
     */
    public static final ResetAction instance = new ResetAction();

    /** The same instance, under the name the Java dispatchers read. */
    public static final ResetAction INSTANCE = instance;
}
