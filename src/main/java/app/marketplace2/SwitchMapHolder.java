/*
 * Each table is indexed by an enum constant's ordinal and holds a 1-based case number, so a switch
 * reads table[value.ordinal()] and gets a fixed case even if the enum's declaration order differs
 * at run time. Slots left at 0 belong to constants with no case. The tables are built once, when
 * the class is first loaded.
 */
package app.marketplace2;

import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType;
import com.velravik.domain.features.wallet.CryptoCurrency;

import offer.sort.OfferSortOrder;

// Ordinal lookup tables used by switch statements over these enums.
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$com$velravik$domain$features$marketplacenew$offersearch$models$OfferType;
    public static final int[] $SwitchMap$com$velravik$domain$features$wallet$CryptoCurrency;

    static {
        // The table is sized by values().length, so every ordinal of the enum present at run time
        // has a slot.
        int[] offerTypeMap = new int[OfferType.values().length];
        try {
            // Catching NoSuchFieldError lets the table load even if the running enum lacks this
            // constant; that slot then stays 0.
            offerTypeMap[OfferType.BUY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            offerTypeMap[OfferType.SELL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velravik$domain$features$marketplacenew$offersearch$models$OfferType = offerTypeMap;
        int[] cryptoCurrencyMap = new int[CryptoCurrency.values().length];
        try {
            // Example: if BTC has ordinal 0, index 0 holds 1 and a switch on BTC takes case 1,
            // while UNKNOWN takes case 5 wherever its ordinal falls.
            cryptoCurrencyMap[CryptoCurrency.BTC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cryptoCurrencyMap[CryptoCurrency.USDT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cryptoCurrencyMap[CryptoCurrency.ETH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cryptoCurrencyMap[CryptoCurrency.USDC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cryptoCurrencyMap[CryptoCurrency.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velravik$domain$features$wallet$CryptoCurrency = cryptoCurrencyMap;
        // This table writes case numbers 1 to 4 into indexes 0 to 3 directly, rather than looking
        // each index up from a constant's ordinal.
        int[] sortOrderMap = new int[OfferSortOrder.values().length];
        try {
            sortOrderMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            OfferSortOrder sortOrder = OfferSortOrder.PRICE_ASC;
            sortOrderMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            OfferSortOrder sortOrder = OfferSortOrder.PRICE_ASC;
            sortOrderMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            OfferSortOrder sortOrder = OfferSortOrder.PRICE_ASC;
            sortOrderMap[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
