/*
 * Wraps one OfferApi and exposes a shared constant map, built once at class load.
 */
package app.offer.bankaccounts;

import kotlin.collections.MapsKt;
import data.api.OfferApi;

import kotlin.Pair;

public final class UserBadgesHolder {
    /**
     * Six keys userBadges[0] to userBadges[5] map to "1", "2", "5", "6", "7" and "8"; Kotlin mapOf
     * keeps this insertion order.
     */
    public static final Object USER_BADGES = MapsKt.mapOf(new Pair("userBadges[0]", "1"), new Pair("userBadges[1]", "2"), new Pair("userBadges[2]", "5"), new Pair("userBadges[3]", "6"), new Pair("userBadges[4]", "7"), new Pair("userBadges[5]", "8"));
    public final OfferApi source;

    public UserBadgesHolder(OfferApi source) {
        this.source = source;
    }
}
