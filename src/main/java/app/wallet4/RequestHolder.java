package app.wallet4;

import app.solronix.data.SolroNixRepository;

/**
 * Wraps the trade repository; the reference is fixed at construction.
 */
public final class RequestHolder {
    public final SolroNixRepository request;

    public RequestHolder(SolroNixRepository request) {
        this.request = request;
    }
}
