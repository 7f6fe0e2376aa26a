/*
 * Holds a single ScreenState fixed at construction; null passes through.
 */
package app.bridge;

import app.state2.ScreenState;

public final class StateHolder {

    public final ScreenState screenState;

    public StateHolder(ScreenState screenState) {
        this.screenState = screenState;
    }
}
