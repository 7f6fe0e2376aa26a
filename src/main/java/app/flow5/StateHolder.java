/*
 * Immutable holder for one ComponentHolder, set once through the constructor.
 */
package app.flow5;

import app.data.ComponentHolder;

public final class StateHolder {
    public final ComponentHolder componentHolder;

    public StateHolder(ComponentHolder componentHolder) {
        this.componentHolder = componentHolder;
    }
}
