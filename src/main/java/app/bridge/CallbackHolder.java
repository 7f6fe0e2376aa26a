/*
 * Carries one ScreenState, set once at construction; null is not rejected.
 */
package app.bridge;

import app.state2.ScreenState;

public final class CallbackHolder {

    public final ScreenState screenState;

    public CallbackHolder(ScreenState screenState) {
        this.screenState = screenState;
    }
}
