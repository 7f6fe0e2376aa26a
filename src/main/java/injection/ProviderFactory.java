/*
 * Provider that, on each get, fetches a DepositRepository from its delegate and wraps it in one of
 * two holder types, chosen by kind.
 */
package injection;


import deposits.DepositRepository;

import dagger.internal.Provider;

public final class ProviderFactory implements Provider {
    public final Provider delegate;
    public final int kind;

    public ProviderFactory(Provider delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Every call asks the delegate again and returns a new holder, so results are not cached here.
     */
    @Override
    public final Object get() {
        DepositRepository  provider;
        switch (kind) {
            case 0: {
                provider = (DepositRepository) this.delegate.get();
                return new ProviderHolder(provider);
            }
            default:{
                // Any kind other than 0 yields a ProviderWrapper.
                provider = (DepositRepository) this.delegate.get();
                return new ProviderWrapper(provider);
            }
        }
    }
}
