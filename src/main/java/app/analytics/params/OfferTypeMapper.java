/*
 * Builds a static table from OfferType ordinal to case number: BUY gives 1, SELL gives 2, and any
 * other constant gives 0.
 */
package app.analytics.params;

import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType;

public abstract class OfferTypeMapper {
    // Maps each OfferType ordinal to its switch case index.
    public static final int[] $SwitchMap$com$velravik$domain$features$marketplacenew$offersearch$models$OfferType;

    static {
        int[] mapping = new int[OfferType.values().length];
        // A NoSuchFieldError for a missing constant leaves its slot at 0 rather than failing class
        // initialization.
        try {
            mapping[OfferType.BUY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[OfferType.SELL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$velravik$domain$features$marketplacenew$offersearch$models$OfferType = mapping;
    }
}
