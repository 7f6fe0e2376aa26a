/*
 * Wraps one WalletRepository in a final field; FactoryProvider builds it for kind 1.
 */
package app.currency;

import app.wallet.fetch.WalletRepository;

public final class SourceHolderB {
    public final WalletRepository source;

    public SourceHolderB(WalletRepository walletRepository) {
        this.source = walletRepository;
    }
}
