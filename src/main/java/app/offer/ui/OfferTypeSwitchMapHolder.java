/*
 * Fills an int array sized to OfferType.values() once at class initialization, putting 1 at BUY's
 * ordinal and 2 at SELL's. Other slots, and any slot whose constant raises NoSuchFieldError, stay
 * 0.
 */
package app.offer.ui;

import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType;

// Ordinal lookup table for switches over OfferType.
public abstract class OfferTypeSwitchMapHolder {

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
