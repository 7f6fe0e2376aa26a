/*
 * Marketplace action carrying the selected offer type, equal to another when both hold the same
 * offer type.
 */
package app.marketplace2;

import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType;

public final class SetSelectedOfferTypeAction implements MarketplaceAction {
    public final OfferType offerType;

    public SetSelectedOfferTypeAction(OfferType offerType) {
        this.offerType = offerType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectedOfferTypeAction)) {
            return false;
        }
        // OfferType is an enum with values() and ordinal(), so == compares the constants. Two SELL
        // actions are equal.
        return this.offerType == ((SetSelectedOfferTypeAction) obj).offerType;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when offerType is null, whereas equals tolerates null.
        return this.offerType.hashCode();
    }

    @Override
    public final String toString() {
        OfferType offerType = this.offerType;
        return "SetSelectedOfferType(offerType=" + offerType + ")";
    }
}
