package app.collect;

import io.sentry.I0_2;

public final class PagingTelemetry {
    /**
     * Final hub reference, fixed at construction and never reassigned.
     */
    public final I0_2 hub;

    public PagingTelemetry(I0_2 i0_2) {
        this.hub = i0_2;
    }
}
