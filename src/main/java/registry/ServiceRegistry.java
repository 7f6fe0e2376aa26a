package registry;

import app.core.holder.ServiceHolder;
import app.graph.GraphEntry;
import app.graph.GraphHolder;
import app.screendata.ScreenSource;
import app.locale.LocaleProvider;
import app.utils.AppHelpers;

import configuration.AppConfiguration;

import core.AppComponent;

import errors.ErrorHandler;

import dagger.internal.Provider;

/**
 * Provides one of the graph's module-level objects, picked by kind. Kind 13 is handed the
 * application component and builds on its application. Kind 20 is the screens' shared error handler.
 */
public final class ServiceRegistry implements Provider {
    public final int kind;
    public final Object module;

    public ServiceRegistry(int kind) {
        this(kind, null);
    }

    public ServiceRegistry(int kind, Object module) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 7:
                return LocaleProvider.INSTANCE;
            case 11:
                // The wallet transactions view model's time zone source.
                return new timezone.TimeZoneProvider();
            case 13:
                // The device uuid's settings, over the application of the component it was given.
                return new AppConfiguration(((AppComponent) module).application);
            case 14:
                // The app-wide holder: its delegate is the screen source, its graph the graph entry.
                return new GraphHolder(new ScreenSource(), new GraphEntry());
            case 18:
                return ServiceHolder.INSTANCE;
            case 20:
                return ErrorHandler.INSTANCE;
            case 22:
                return new AppHelpers();
            default:
                throw new AssertionError(kind);
        }
    }
}
