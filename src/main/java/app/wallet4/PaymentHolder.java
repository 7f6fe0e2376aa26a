package app.wallet4;

import app.requests.RequestSource;

/**
 * Wraps a RequestSource; the reference is fixed at construction.
 */
public final class PaymentHolder {
    public final RequestSource request;

    public PaymentHolder(RequestSource request) {
        this.request = request;
    }
}
