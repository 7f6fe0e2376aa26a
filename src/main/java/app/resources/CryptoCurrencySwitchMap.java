/*
 * Maps CryptoCurrency ordinals to switch case numbers: BTC 1, USDT 2, ETH 3, USDC 4.
 */
package app.resources;

import com.velravik.domain.features.wallet.CryptoCurrency;

public abstract class CryptoCurrencySwitchMap {
    public static final int[] $SwitchMap$com$velravik$domain$features$wallet$CryptoCurrency;

    static {
        // Any other constant keeps 0, and so does a listed one missing at run time, because its
        // NoSuchFieldError is caught.
        int[] iArr = new int[CryptoCurrency.values().length];
        try {
            iArr[CryptoCurrency.BTC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CryptoCurrency.USDT.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[CryptoCurrency.ETH.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[CryptoCurrency.USDC.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        $SwitchMap$com$velravik$domain$features$wallet$CryptoCurrency = iArr;
    }
}
