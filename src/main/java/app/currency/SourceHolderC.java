/*
 * Wraps one WalletRepository in a final field; FactoryProvider builds it for kind 2.
 */
package app.currency;

import app.wallet.fetch.WalletRepository;

public final class SourceHolderC {
    public final WalletRepository source;

    public SourceHolderC(WalletRepository walletRepository) {
        this.source = walletRepository;
    }
}
