/*
 * Dagger provider whose kind decides what get builds from the wrapped provider. Kind 0 wraps a
 * VerifyService in a new FlowFactory. Any other kind reads the graph entry out of a GraphHolder.
 * Each call to get asks source again, so nothing is cached here.
 */
package flow;

import app.graph.GraphEntry;
import app.graph.GraphHolder;
import app.verifyemail.flow.VerifyService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FlowProvider implements Provider {
    public final Provider source;
    public final int kind;

    /**
     * module is not stored; only source and kind are kept.
     */
    public FlowProvider(Object module, Provider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public FlowProvider(Provider source) {
        this.kind = 0;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new FlowFactory((VerifyService) source.get());
            case 1:
                GraphEntry entry = ((GraphHolder) source.get()).graph.entry;
                // Throws if the graph entry is null instead of providing null.
                Preconditions.checkNotNullFromProvides(entry);
                return entry;
            default:
                GraphEntry defaultEntry = ((GraphHolder) source.get()).graph.entry;
                Preconditions.checkNotNullFromProvides(defaultEntry);
                return defaultEntry;
        }
    }
}
