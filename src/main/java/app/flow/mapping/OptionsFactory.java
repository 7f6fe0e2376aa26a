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
                return new ConfigSource((EventFlowProvider) source.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
