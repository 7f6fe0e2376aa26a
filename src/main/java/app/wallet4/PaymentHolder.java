package app.wallet4;

import app.solronix.data.SolroNixRepository;

/**
 * Wraps the trade repository; the reference is fixed at construction.
 */
public final class PaymentHolder {
    public final SolroNixRepository request;

    public PaymentHolder(SolroNixRepository request) {
        this.request = request;
    }
}
