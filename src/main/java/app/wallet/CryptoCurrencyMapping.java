/*
 * Builds a table, once at class load, from CryptoCurrency ordinal to a case number: BTC 1, USDT 2,
 * USDC 3, ETH 4, and any other constant 0.
 */
package app.wallet;

import com.velravik.domain.features.wallet.CryptoCurrency;

public abstract class CryptoCurrencyMapping {
    public static final int[] $SwitchMap$com$velravik$domain$features$wallet$CryptoCurrency;

    static {
        int[] mapping = new int[CryptoCurrency.values().length];
        // Each entry sits in its own try, so a constant missing at runtime raises
        // NoSuchFieldError, leaves that slot at 0 and does not stop the others.
        try {
            mapping[CryptoCurrency.BTC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CryptoCurrency.USDT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CryptoCurrency.USDC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CryptoCurrency.ETH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velravik$domain$features$wallet$CryptoCurrency = mapping;
    }
}
