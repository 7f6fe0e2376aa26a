/*
 * Holds the TwoFactorSource that OfferWrapperProvider supplies when kind is 1.
 */
package offer.wrapper;

import app.twofactor.TwoFactorSource;

public final class OfferDetailsWrapper {
    public final TwoFactorSource source;

    public OfferDetailsWrapper(TwoFactorSource source) {
        this.source = source;
    }
}
