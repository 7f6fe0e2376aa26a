package app.flow.mapping;

import dagger.internal.Provider;
import flow2.EventFlowProvider;

/**
 * Builds one object from the upstream provider, picked by kind: 0 the config source over the
 * app's event flow provider (the remote settings that the sign-in, registration, PIN and account
 * view models read). Each get() builds anew.
 */
public final class OptionsFactory implements Provider {
    public final Provider source;
    public final int kind;

    public OptionsFactory(Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
            case 2: // the same, for the preferred-currency screen (ActionModule)
            case 3: // the same, for the trade chat's feature flags
            case 4: // the same, for the Lightning send and the convert confirmation screens
                return new ConfigSource((EventFlowProvider) source.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
