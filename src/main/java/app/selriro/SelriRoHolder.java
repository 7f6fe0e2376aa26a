package app.selriro;

import dagger.internal.Provider;

/** The send flow's shared data bundle (its router, navigator holder and feature flags), for its 2FA screen. */
public final class SelriRoHolder implements Provider {
    public final Provider bundle;

    public SelriRoHolder(Provider bundle) {
        this.bundle = bundle;
    }

    @Override
    public final Object get() {
        return bundle.get();
    }
}
