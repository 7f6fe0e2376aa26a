/*
 * Dagger Provider that maps a fixed selector to one of five ProfileRepository holders. Each get()
 * pulls from upstream again and casts the result, which throws ClassCastException on a mismatch.
 * The result goes into a new holder. Selectors 0 to 3 give Store, Session, Client and
 * AccountHolder in that order. Any other value, negatives included, gives TokenHolder.
 */
package app.offer.bankaccounts;

import app.marketplace.ProfileRepository;

import providers.ProviderWrapper;

import dagger.internal.Provider;

public final class StoreProviderSwitch implements Provider {
    public final int selector;
    public final ProviderWrapper upstream;

    public StoreProviderSwitch(ProviderWrapper upstream, int selector) {
        this.selector = selector;
        this.upstream = upstream;
    }

    // Builds the holder chosen by the selector.
    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                ProfileRepository store = (ProfileRepository) this.upstream.get();
                return new StoreHolder(store);
            case 1:
                ProfileRepository session = (ProfileRepository) this.upstream.get();
                return new SessionHolder(session);
            case 2:
                ProfileRepository client = (ProfileRepository) this.upstream.get();
                return new ClientHolder(client);
            case 3:
                ProfileRepository account = (ProfileRepository) this.upstream.get();
                return new AccountHolder(account);
            default:
                ProfileRepository tokens = (ProfileRepository) this.upstream.get();
                return new TokenHolder(tokens);
        }
    }
}
