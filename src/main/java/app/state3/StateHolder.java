package app.state3;

import app.state.ScreenState;

/**
 * Wraps a single ScreenState reference; the field is final and adds no behaviour.
 */
public final class StateHolder {
    public final ScreenState state;

    public StateHolder(ScreenState screenState) {
        this.state = screenState;
    }
}
