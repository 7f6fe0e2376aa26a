/*
 * Carries one WrapperHolder reference, set once at construction.
 */
package app.client;

import app.wrapper.WrapperHolder;

public final class ClientHolder {
    public final WrapperHolder client;

    public ClientHolder(WrapperHolder wrapperHolder) {
        this.client = wrapperHolder;
    }
}
