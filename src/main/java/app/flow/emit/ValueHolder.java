package app.flow.emit;

import app.state2.ScreenState;

/**
 * Simple holder for a ScreenState value.
 */
public final class ValueHolder {

    /**
     * The underlying screen-state value being wrapped.
     */
    public final ScreenState source;

    /**
     * Stores the state as given; null is not rejected.
     */
    public ValueHolder(
            ScreenState source
    ) {
        this.source = source;
    }
}
