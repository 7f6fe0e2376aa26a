/*
 * Fills an int array indexed by OfferType ordinal once, when the class loads, so switches can map
 * BUY to 1 and SELL to 2; ordinals with no entry stay 0.
 */
package app.marketplace;

import app.verification.domain.TransactionType;

import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType;

// Ordinal lookup tables for switching over these enums
public abstract class OfferTypeMapping {
    public static final int[] $SwitchMap$com$velravik$domain$features$marketplacenew$offersearch$models$OfferType;

    static {
        int[] offerTypes = new int[OfferType.values().length];
        try {
            offerTypes[OfferType.BUY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            offerTypes[OfferType.SELL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velravik$domain$features$marketplacenew$offersearch$models$OfferType = offerTypes;
        int[] transactionTypes = new int[TransactionType.values().length];
        try {
            transactionTypes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionType send = TransactionType.Send;
            transactionTypes[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
