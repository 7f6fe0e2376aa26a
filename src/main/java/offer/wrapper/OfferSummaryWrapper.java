/*
 * Holds the TwoFactorSource that OfferWrapperProvider supplies when kind is 0.
 */
package offer.wrapper;

import app.twofactor.TwoFactorSource;

public final class OfferSummaryWrapper {
    public final TwoFactorSource source;

    public OfferSummaryWrapper(TwoFactorSource source) {
        this.source = source;
    }
}
