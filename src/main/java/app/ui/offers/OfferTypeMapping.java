/*
 * Builds a lookup table from OfferType ordinals to switch case numbers. BUY maps to 1 and SELL
 * maps to 2, while any other constant stays 0.
 */
package app.ui.offers;

import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType;

public abstract class OfferTypeMapping {
    public static final int[] $SwitchMap$com$velravik$domain$features$marketplacenew$offersearch$models$OfferType;

    static {
        // The table is sized by the runtime count of OfferType constants, so every ordinal is a
        // valid index.
        int[] iArr = new int[OfferType.values().length];
        // Constants missing from the enum at runtime are skipped
        try {
            iArr[OfferType.BUY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[OfferType.SELL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$velravik$domain$features$marketplacenew$offersearch$models$OfferType = iArr;
    }
}
