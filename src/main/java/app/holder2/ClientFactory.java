/*
 * Dagger provider that builds one new holder on each get(), choosing the class by the index fixed
 * at construction. Index 0 to 6 give, in order, ClientHolder, SessionHolder, TokenHolder,
 * CacheHolder, LoggerHolder, ConfigHolder and FlowBuilder, and any other index gives
 * ListenerHolder. Each branch first asks the wrapped switching provider for a repository and casts
 * it to TaxonomyRepository.
 */
package app.holder2;

import dagger.internal.Provider;

import app.injection.SwitchingProviderThree;

import app.taxonomy2.TaxonomyRepository;

public final class ClientFactory implements Provider {
    public final SwitchingProviderThree key;
    public final int value;

    public ClientFactory(SwitchingProviderThree provider, int index) {
        this.value = index;
        this.key = provider;
    }

    @Override
    public Object get() {
        // The index is not range-checked, so 7, 12 and -1 all fall through to the default branch.
        switch (value) {
            case 0: {
                // key.get() runs on every call. The cast throws ClassCastException if the result
                // is not a TaxonomyRepository, and whether holders share a repository depends on
                // what key returns.
                TaxonomyRepository view = (TaxonomyRepository) key.get();
                return new ClientHolder(view);
            }
            case 1: {
                TaxonomyRepository view = (TaxonomyRepository) key.get();
                return new SessionHolder(view);
            }
            case 2: {
                TaxonomyRepository view = (TaxonomyRepository) key.get();
                return new TokenHolder(view);
            }
            case 3: {
                TaxonomyRepository view = (TaxonomyRepository) key.get();
                return new CacheHolder(view);
            }
            case 4: {
                TaxonomyRepository view = (TaxonomyRepository) key.get();
                return new LoggerHolder(view);
            }
            case 5: {
                TaxonomyRepository view = (TaxonomyRepository) key.get();
                return new ConfigHolder(view);
            }
            case 6: {
                TaxonomyRepository view = (TaxonomyRepository) key.get();
                return new FlowBuilder(view);
            }
            default: {
                TaxonomyRepository view = (TaxonomyRepository) key.get();
                return new ListenerHolder(view);
            }
        }
    }
}
