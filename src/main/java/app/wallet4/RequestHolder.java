package app.wallet4;

import app.requests.RequestSource;

/**
 * Wraps a RequestSource; the reference is fixed at construction.
 */
public final class RequestHolder {
    public final RequestSource request;

    public RequestHolder(RequestSource request) {
        this.request = request;
    }
}
