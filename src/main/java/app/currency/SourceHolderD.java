/*
 * Wraps one WalletRepository in a final field; FactoryProvider builds it for any kind outside 0 to
 * 2.
 */
package app.currency;

import app.wallet.fetch.WalletRepository;

public final class SourceHolderD {
    public final WalletRepository source;

    public SourceHolderD(WalletRepository walletRepository) {
        this.source = walletRepository;
    }
}
