/*
 * Wraps one WalletRepository in a final field; FactoryProvider builds it for kind 0.
 */
package app.currency;

import app.wallet.fetch.WalletRepository;

public final class SourceHolder {
    public final WalletRepository source;

    public SourceHolder(WalletRepository walletRepository) {
        this.source = walletRepository;
    }
}
