package app.dependency;

import app.mvi.SimpleAction;

public final class DefaultAction implements SimpleAction {
    /**
     * Single shared instance with no state; only its identity matters.
     */
    public static final DefaultAction instance = new DefaultAction();
}
