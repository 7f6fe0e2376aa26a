package app.resetpassword2;

import app.data.ComponentHolder;

/**
 * Keeps the given ComponentHolder in a final field and does nothing else.
 */
public final class ApiHolder {

    public final ComponentHolder api;

    public ApiHolder(ComponentHolder componentHolder) {
        this.api = componentHolder;
    }
}
