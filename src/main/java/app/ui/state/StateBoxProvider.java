/*
 * A Provider that on every get calls source.get, casts the result to SourceHolder and wraps it in
 * a new box: a PrimaryStateBox for kind 0, a SecondaryStateBox for any other kind.
 */
package app.ui.state;

import dagger.internal.Provider;

import app.model.SourceHolder;

public final class StateBoxProvider implements Provider {
    public final int kind;
    public final Provider source;

    public StateBoxProvider(Provider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new PrimaryStateBox((SourceHolder) source.get());
            default:
                return new SecondaryStateBox((SourceHolder) source.get());
        }
    }
}
