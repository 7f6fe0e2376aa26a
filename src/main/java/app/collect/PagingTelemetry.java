/*
 * Keeps the FactoryProviders passed to its constructor in the hub field.
 */
package app.collect;

import app.injection.FactoryProviders;

public final class PagingTelemetry {
    public final FactoryProviders hub;

    public PagingTelemetry(FactoryProviders i0_2) {
        this.hub = i0_2;
    }
}
