/*
 * Builds a RootComponent by fetching the app component from Container, failing fast if none is
 * there, and wrapping it with a fresh set of module objects.
 */
package app.injection;

import java.util.Objects;

import args.ArgsFactory;
import container.Container;
import config.ConfigModule;
import core.AppComponent;
import app.utils.AppHelpers;
import io.sentry.hints.i_2;
import logging.AppLogger;
import app.ui3.AppModuleHelper;
import supply.Provider;
import perf.logging.ComponentRegistry;
import services.ServiceModule;

public final class FragmentComponentProvider extends Provider {
    /**
     * This one shared instance is also what Container is queried with for the app component.
     */
    public static final FragmentComponentProvider instance = new FragmentComponentProvider();

    // Builds the fragment component on top of the app component.
    @Override
    public final Object create() {
        // Keyed by this provider; the cast throws ClassCastException if the stored object is not
        // an AppComponent.
        AppComponent appComponent = (AppComponent) Container.instance.get(this);
        // Throws NullPointerException here rather than letting a null app component reach
        // RootComponent.
        Objects.requireNonNull(appComponent);

        // Arguments are positional and several share a type, so swapping two same-typed modules
        // still compiles but rewires the component; every call builds all 17 modules anew and adds
        // the looked-up app component last.
        return new RootComponent(
                new ComponentRegistry(),
                new ConfigModule(1),
                new AppHelpers(),
                new AppLogger(),
                new ComponentRegistry(),
                new ArgsFactory(),
                new AppLogger(),
                new AppLogger(),
                new ComponentRegistry(),
                new ServiceModule(21),
                new ArgsFactory(),
                new i_2(21),
                new AppHelpers(),
                new AppModuleHelper(0),
                new ComponentRegistry(),
                new ServiceModule(1),
                new ConfigModule(21),
                appComponent
        );
    }
}
