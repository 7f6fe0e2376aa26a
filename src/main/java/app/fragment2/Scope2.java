package app.fragment2;

import java.util.Map;

import androidx.fragment.app.Fragment;

import dagger.internal.Provider;

/**
 * Injects a fragment with the injector that the factory registered for its exact class builds.
 */
public final class Scope2 {
    public final Map<Class<?>, Provider<FragmentNavigatorFactory>> factories;

    public Scope2(Map<Class<?>, Provider<FragmentNavigatorFactory>> factories) {
        this.factories = factories;
    }

    public final void inject(Fragment fragment) {
        Provider<FragmentNavigatorFactory> provider = factories.get(fragment.getClass());
        if (provider == null) {
            throw new IllegalArgumentException("No injector factory bound for " + fragment.getClass().getName());
        }
        provider.get().create(fragment).navigate(fragment);
    }
}
