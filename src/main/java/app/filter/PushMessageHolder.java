/*
 * Wraps one FactoryProviders value in a holder whose single field is final.
 */
package app.filter;

import app.injection.FactoryProviders;

public final class PushMessageHolder {
    public final FactoryProviders message;

    public PushMessageHolder(FactoryProviders message) {
        this.message = message;
    }
}
