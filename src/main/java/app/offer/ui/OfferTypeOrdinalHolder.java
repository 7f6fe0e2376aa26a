/*
 * Builds an int table once, when the class initializes, indexed by OfferType ordinal: BUY maps to
 * 1, SELL to 2 and every other constant to 0. A NoSuchFieldError for either constant is caught,
 * which leaves that slot at 0.
 */
package app.offer.ui;

import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType;

// Ordinal lookup table for switches over OfferType.
public abstract class OfferTypeOrdinalHolder {

    public static final int[] $SwitchMap$com$velravik$domain$features$marketplacenew$offersearch$models$OfferType;

    static {
        int[] iArr = new int[OfferType.values().length];
        try {
            iArr[OfferType.BUY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OfferType.SELL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$velravik$domain$features$marketplacenew$offersearch$models$OfferType = iArr;
    }
}
