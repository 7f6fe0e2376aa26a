/*
 * Holds the TwoFactorSource that OfferWrapperProvider supplies for any kind other than 0 or 1.
 */
package offer.wrapper;

import app.twofactor.TwoFactorSource;

public final class OfferListWrapper {
    public final TwoFactorSource source;

    public OfferListWrapper(TwoFactorSource source) {
        this.source = source;
    }
}
