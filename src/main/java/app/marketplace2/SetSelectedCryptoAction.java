/*
 * Marketplace action carrying the chosen crypto currency, with value equality and hashing based on
 * that currency.
 */
package app.marketplace2;

import com.velravik.domain.features.wallet.CryptoCurrency;

public final class SetSelectedCryptoAction implements MarketplaceAction {
    public final CryptoCurrency selectedCrypto;

    public SetSelectedCryptoAction(CryptoCurrency cryptoCurrency) {
        this.selectedCrypto = cryptoCurrency;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectedCryptoAction)) {
            return false;
        }
        // Reference comparison is enough because CryptoCurrency is an enum (it has values() and
        // ordinal()). Two actions created for USDT are therefore equal.
        return this.selectedCrypto == ((SetSelectedCryptoAction) obj).selectedCrypto;
    }

    @Override
    public final int hashCode() {
        // A null currency makes hashCode throw NullPointerException, while equals and toString
        // handle null.
        return this.selectedCrypto.hashCode();
    }

    @Override
    public final String toString() {
        CryptoCurrency cryptoCurrency = this.selectedCrypto;
        return "SetSelectedCrypto(selectedCrypto=" + cryptoCurrency + ")";
    }
}
