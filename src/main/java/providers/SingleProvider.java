package providers;

import dagger.internal.Provider;

/**
 * A provider that asks the wrapped one once and then keeps handing out that object; unlike
 * ScopedProvider it takes no lock, so two threads racing on the first get() may each build one.
 */
public final class SingleProvider implements Provider {
    public final Provider delegate;
    private Object instance;

    public SingleProvider(Provider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        Object local = instance;
        if (local == null) {
            local = delegate.get();
            instance = local;
        }
        return local;
    }
}
