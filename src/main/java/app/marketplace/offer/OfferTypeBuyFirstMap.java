/*
 * Lookup table used when switching on OfferType. It maps each constant's ordinal to a branch
 * number: BUY to 1, SELL to 2, and every other constant to 0.
 */
package app.marketplace.offer;

import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType;

public abstract class OfferTypeBuyFirstMap {
    public static final int[] $SwitchMap$com$velravik$domain$features$marketplacenew$offersearch$models$OfferType;

    static {
        int[] ordinals = new int[OfferType.values().length];
        try {
            ordinals[OfferType.BUY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OfferType.SELL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velravik$domain$features$marketplacenew$offersearch$models$OfferType = ordinals;
    }
}
