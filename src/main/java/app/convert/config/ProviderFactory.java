/*
 * Provider that builds one of four factories, chosen by index, on each get call, from a fresh
 * value of the wrapped AccountSource cast to ServiceHolder.
 */
package app.convert.config;

import app.convert.repository.ServiceHolder;

import phone.verification.AccountSource;

public final class ProviderFactory implements dagger.internal.Provider {
    public final AccountSource provider;
    public final int index;
    public ProviderFactory(AccountSource provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Index 0, 1 and 2 give ModelFactoryA, C and D, and every other value, negative ones
        // included, gives ModelFactoryE; a value that is not a ServiceHolder fails with
        // ClassCastException.
        switch (this.index) {
            case 0:
                ServiceHolder d = (ServiceHolder)provider.get();
                return new ModelFactoryA(d);
            case 1:
                d = (ServiceHolder)provider.get();
                return new ModelFactoryC(d);
            case 2:
                d = (ServiceHolder)provider.get();
                return new ModelFactoryD(d);
            default:
                d = (ServiceHolder)provider.get();
                return new ModelFactoryE(d);
        }
    }
}
