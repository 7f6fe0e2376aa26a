/*
 * Dagger provider that fetches a Rate from the source on every get and wraps it in a new
 * ValueWrapper for kind 0 or a new AltValueWrapper for any other kind.
 */
package app.provider.wrap;



import app.rates.Rate;

import javax.inject.Provider;

public final class WrapperProvider implements dagger.internal.Provider {
    public final int kind;
    public final Provider source;

    public WrapperProvider(Provider accountSource, int i) {
        this.kind = i;
        this.source = accountSource;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Rate rate = (Rate) this.source.get();
                return new ValueWrapper(rate);
            default:
                Rate rate2 = (Rate) this.source.get();
                return new AltValueWrapper(rate2);
        }
    }
}
