/*
 * Builds an int array indexed by OfferType ordinal once at class load. BUY maps to case 1 and SELL
 * to case 2, and other ordinals stay 0. A constant missing at run time only leaves its slot at 0.
 */
package app.flowui;

import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType;

/**
 * Switch map for {@link OfferType} ordinals.
 */
public abstract class OfferTypeSwitchMap {
    public static final int[] $SwitchMap$com$velravik$domain$features$marketplacenew$offersearch$models$OfferType;

    static {
        int[] is = new int[OfferType.values().length];
        try {
            is[OfferType.BUY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[OfferType.SELL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velravik$domain$features$marketplacenew$offersearch$models$OfferType = is;
    }
}
