package app.usecases;

import dagger.internal.Provider;

/**
 * The trade chat's use case source: the ProviderFactory binding of its kind (kind 2, the trade
 * repository that UseCaseProvider wraps; kind 12, a send flow's dependencies).
 */
public final class UseCaseSource extends app.debug.ProviderFactory {
    public UseCaseSource(Provider provider, Provider provider2, Provider provider3, int kind) {
        super(provider, provider2, provider3, kind);
    }
}
