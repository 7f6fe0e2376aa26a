/*
 * A provider whose id decides which holder it wraps around the verification service taken from the
 * account source.
 */
package app.wrappers;

import phone.verification.AccountSource;
import phone.verification.VerificationService;

import dagger.internal.Provider;

public class ProviderFactory implements Provider {
    public final int id;
    public final AccountSource factoryRootProvider;

    public ProviderFactory(AccountSource accountSource, int id) {
        this.id = id;
        this.factoryRootProvider = accountSource;
    }

    @Override
    public final Object get() {
        // Id 0 gives a ProviderHolder, and any other id gives a SecondaryProviderHolder. Each call
        // asks the source again and builds a new holder.
        switch (this.id) {
            case 0:
                return new ProviderHolder((VerificationService) this.factoryRootProvider.get());
            default:
                return new SecondaryProviderHolder((VerificationService) this.factoryRootProvider.get());
        }
    }
}
