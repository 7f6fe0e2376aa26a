/*
 * Route that carries an OfferType. Two routes are equal when they hold the same type reference,
 * and both the hash code and toString come from that type.
 */
package app.features.crypto;

import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType;

public final class MarketplaceRoute implements Route {
    public final OfferType type;

    public MarketplaceRoute(OfferType offerType) {
        this.type = offerType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketplaceRoute)) {
            return false;
        }
        if (this.type == ((MarketplaceRoute) obj).type) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // A null type makes this throw NullPointerException, although equals still accepts a null
        // type.
        return this.type.hashCode();
    }

    public String toString() {
        return "Marketplace(type=" + this.type + ")";
    }
}
