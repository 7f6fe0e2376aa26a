/*
 * Returns a new holder around the WalletRepository from the wrapped provider on each get. The kind
 * chooses the holder type: 0, 1 and 2 map to SourceHolder, SourceHolderB and SourceHolderC, and
 * any other kind, negative ones included, maps to SourceHolderD.
 */
package app.currency;

import providers.ProviderWrapper;

import app.wallet.fetch.WalletRepository;

public final class FactoryProvider implements dagger.internal.Provider {
    public final int kind;
    public final ProviderWrapper provider;

    public FactoryProvider(ProviderWrapper provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // provider.get() is called anew on every get. A value that is not a WalletRepository
        // throws ClassCastException, while null passes the cast and is stored in the holder.
        switch (kind) {
            case 0:
                return new SourceHolder((WalletRepository) provider.get());
            case 1:
                return new SourceHolderB((WalletRepository) provider.get());
            case 2:
                return new SourceHolderC((WalletRepository) provider.get());
            default:
                return new SourceHolderD((WalletRepository) provider.get());
        }
    }
}
