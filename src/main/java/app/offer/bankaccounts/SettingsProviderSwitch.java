/*
 * Dagger Provider that maps a fixed selector to one of four OfferApi holders. Each get() calls
 * upstream.get() again, casts the result to OfferApi and wraps it in a new holder. Selector 0
 * gives UseCaseHolder, 1 gives ModelHolder and 2 gives UserBadgesHolder. Any other value,
 * negatives included, gives ServiceHolder.
 */
package app.offer.bankaccounts;

import data.api.OfferApi;

import registry.PairFactory;

import dagger.internal.Provider;

public final class SettingsProviderSwitch implements Provider {
    public final int selector;
    public final PairFactory upstream;

    public SettingsProviderSwitch(PairFactory upstream, int selector) {
        this.selector = selector;
        this.upstream = upstream;
    }

    // Builds the holder chosen by the selector.
    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                OfferApi useCase = (OfferApi) this.upstream.get();
                return new UseCaseHolder(useCase);
            case 1:
                OfferApi model = (OfferApi) this.upstream.get();
                return new ModelHolder(model);
            case 2:
                OfferApi source = (OfferApi) this.upstream.get();
                return new UserBadgesHolder(source);
            default:
                OfferApi service = (OfferApi) this.upstream.get();
                return new ServiceHolder(service);
        }
    }
}
