package providers;

import dagger.internal.Provider;

/**
 * A provider over one held object, picked by kind. Kind 24 holds a ready instance and hands it out
 * as it is. Every other kind holds an upstream provider, is scoped, and keeps the one object that
 * the first get() asks of it.
 */
public final class ProviderWrapper implements Provider {
    public final int kind;
    public final Object instance;
    /** The same held object, under the names that some injectors read it by. */
    public final Object value;
    public final Object body;
    private Object scoped;

    public ProviderWrapper(int kind, Object instance) {
        this.kind = kind;
        this.instance = instance;
        this.value = instance;
        this.body = instance;
    }

    @Override
    public final Object get() {
        if (kind == 24) {
            return instance;
        }
        synchronized (this) {
            if (scoped == null) {
                scoped = ((javax.inject.Provider<?>) instance).get();
            }
            return scoped;
        }
    }
}
