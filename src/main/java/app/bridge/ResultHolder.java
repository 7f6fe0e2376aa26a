/*
 * Wraps one ScreenState in a final field; null is accepted.
 */
package app.bridge;

import app.state2.ScreenState;

public final class ResultHolder {

    public final ScreenState screenState;

    public ResultHolder(ScreenState screenState) {
        this.screenState = screenState;
    }
}
