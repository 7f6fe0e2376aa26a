/*
 * A Dagger provider that wraps the TwoFactorSource obtained from a ProviderWrapper in one of three
 * wrapper types, chosen by kind.
 */
package offer.wrapper;

import providers.ProviderWrapper;

import app.twofactor.TwoFactorSource;

public final class OfferWrapperProvider implements dagger.internal.Provider {
    public final int kind;
    public final ProviderWrapper provider;

    public OfferWrapperProvider(ProviderWrapper provider2, int i) {
        this.kind = i;
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        // Kind 0 gives OfferSummaryWrapper, 1 gives OfferDetailsWrapper, and any other kind, say
        // 2, gives OfferListWrapper. Each get asks the inner provider again, and the cast throws
        // if it yields another type.
        switch (this.kind) {
            case 0:
                return new OfferSummaryWrapper((TwoFactorSource) this.provider.get());
            case 1:
                return new OfferDetailsWrapper((TwoFactorSource) this.provider.get());
            default:
                return new OfferListWrapper((TwoFactorSource) this.provider.get());
        }
    }
}
