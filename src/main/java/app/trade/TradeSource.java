package app.trade;

import dagger.internal.Provider;

/**
 * The trade screens' source: the ProviderFactory binding of its kind (kind 2, the trade repository
 * that the dispute, cancel and payment use cases wrap).
 */
public final class TradeSource extends app.debug.ProviderFactory {
    public TradeSource(Provider provider, Provider provider2, Provider provider3, int kind) {
        super(provider, provider2, provider3, kind);
    }
}
