package app.ui4;

import com.velravik.domain.features.wallet.CryptoCurrency;
import kotlin.NoWhenBranchMatchedException;
import lightning.CurrencyCode;

public abstract class CryptoCurrencyMapper {
    public static final boolean isSameInt(int i, int j) {
        return i == j;
    }

    public static final CryptoCurrency toCryptoCurrency(CurrencyCode currencyCode) {
        CryptoCurrency cryptoCurrency;
        // Relies on the declaration order of CurrencyCode: 0 maps to BTC and 1 to UNKNOWN. A new
        // constant throws until it gets a branch.
        switch (currencyCode.ordinal()) {
            case 0:
                cryptoCurrency = CryptoCurrency.BTC;
                break;
            case 1:
                cryptoCurrency = CryptoCurrency.UNKNOWN;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return cryptoCurrency;
    }
}
