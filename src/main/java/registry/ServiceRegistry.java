package registry;

import app.core.holder.ServiceHolder;
import app.locale.LocaleProvider;
import app.utils.AppHelpers;

import dagger.internal.Provider;

/**
 * Provides one of the graph's module-level objects, picked by kind. The module is not kept.
 */
public final class ServiceRegistry implements Provider {
    public final int kind;

    public ServiceRegistry(int kind, Object module) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 7:
                return LocaleProvider.INSTANCE;
            case 18:
                return ServiceHolder.INSTANCE;
            case 22:
                return new AppHelpers();
            default:
                throw new AssertionError(kind);
        }
    }
}
