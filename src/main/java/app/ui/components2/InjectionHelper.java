package app.ui.components2;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import app.fragment2.BuiltInsProvider;
import app.fragment2.Scope2;

/**
 * Injects a fragment through the nearest BuiltInsProvider: a parent fragment, else its activity,
 * else the application.
 */
public final class InjectionHelper {
    public static void inject(Fragment fragment) {
        BuiltInsProvider provider = null;
        for (Fragment parent = fragment.getParentFragment(); parent != null && provider == null; parent = parent.getParentFragment()) {
            if (parent instanceof BuiltInsProvider) provider = (BuiltInsProvider) parent;
        }
        if (provider == null) {
            Activity activity = fragment.getActivity();
            if (activity instanceof BuiltInsProvider) provider = (BuiltInsProvider) activity;
            else if (activity != null && activity.getApplication() instanceof BuiltInsProvider) provider = (BuiltInsProvider) activity.getApplication();
        }
        if (provider == null) {
            throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getName());
        }
        Scope2 scope = provider.getBuiltIns();
        if (scope == null) {
            throw new NullPointerException(provider.getClass().getName() + ".getBuiltIns() returned null");
        }
        scope.inject(fragment);
    }
}
