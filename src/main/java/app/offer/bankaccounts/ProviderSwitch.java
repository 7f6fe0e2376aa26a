/*
 * Dagger Provider that maps a fixed selector to one of three GiftCardApi holders. Each get()
 * fetches from upstream again and casts the result, which throws ClassCastException for other
 * types. Selector 0 gives DataSourceHolder and 1 gives RepositoryHolder. Any other value,
 * negatives included, gives CacheHolder.
 */
package app.offer.bankaccounts;

import data.api.GiftCardApi;

import providers.ProviderWrapper;

import dagger.internal.Provider;

public final class ProviderSwitch implements Provider {
    public final int selector;
    public final ProviderWrapper upstream;

    public ProviderSwitch(ProviderWrapper upstream, int selector) {
        this.selector = selector;
        this.upstream = upstream;
    }

    // Builds the holder chosen by the selector.
    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                GiftCardApi dataSource = (GiftCardApi) this.upstream.get();
                return new DataSourceHolder(dataSource);
            case 1:
                GiftCardApi repository = (GiftCardApi) this.upstream.get();
                return new RepositoryHolder(repository);
            default:
                GiftCardApi cache = (GiftCardApi) this.upstream.get();
                return new CacheHolder(cache);
        }
    }
}
