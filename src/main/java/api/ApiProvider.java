package api;

import dagger.internal.Provider;

/**
 * The sign-up flow's feature flags (the app-wide FeatureFlags), as the sign-up screens' factories
 * take them.
 */
public final class ApiProvider implements Provider {
    @Override
    public final Object get() {
        return app.flags2.FeatureFlags.INSTANCE;
    }
}
