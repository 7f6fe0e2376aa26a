package providers;

import dagger.internal.Provider;

/**
 * A scoped provider: the first get() asks the wrapped provider, and every later get() hands out
 * that same object.
 */
public final class ScopedProvider implements Provider {
    public final Provider delegate;
    private Object instance;

    public ScopedProvider(Provider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final synchronized Object get() {
        if (instance == null) {
            instance = delegate.get();
        }
        return instance;
    }
}
