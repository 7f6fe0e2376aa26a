/*
 * Supplies a ValueHolder or a ValueWrapper around a WrappedConfig fetched from factory. A new
 * object and a fresh factory.get() are used on every get() call.
 */
package providers;

import dagger.internal.Provider;

import phone.verification.AccountSource;

import app.wrapper2.WrappedConfig;

public final class ProviderFactory implements Provider {
    public final int kind;
    public final AccountSource factory;

    public ProviderFactory(AccountSource factory, int kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        // Only kind 0 yields ValueHolder; every other kind yields ValueWrapper.
        switch (kind) {
            case 0:
                WrappedConfig config = (WrappedConfig) factory.get();
                return new ValueHolder(config);
            default:
                WrappedConfig config2 = (WrappedConfig) factory.get();
                return new ValueWrapper(config2);
        }
    }
}
