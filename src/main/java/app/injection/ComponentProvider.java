package app.injection;

import dagger.internal.Provider;

/**
 * The balance visibility store of the application graph, as the transactions list and its filter
 * take it: every get() asks the graph's provider again.
 */
public final class ComponentProvider implements Provider {
    public final Provider source;

    public ComponentProvider(Provider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return source.get();
    }
}
