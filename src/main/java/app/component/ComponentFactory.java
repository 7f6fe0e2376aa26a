/*
 * A singleton Provider whose create() looks up the AppComponent in Container.instance, keyed by
 * this factory, and builds an AppComponents around it with fresh ComponentRegistry, AppLogger and
 * ArgsFactory objects for the other eight arguments.
 */
package app.component;

import args.ArgsFactory;

import container.Container;

import core.AppComponent;

import logging.AppLogger;

import perf.logging.ComponentRegistry;

import supply.Provider;

public final class ComponentFactory extends Provider {

    public static final ComponentFactory instance = new ComponentFactory();

    @Override
    public final Object create() {
        // Retrieve the app component from the shared container
        AppComponent appComponent = (AppComponent) Container.instance.get(this);

        // Every call builds a new AppComponents and new argument objects; nothing here caches the
        // result.
        return new AppComponents(
                new ComponentRegistry(),
                new AppLogger(),
                new ComponentRegistry(),
                new ArgsFactory(),
                new AppLogger(),
                new AppLogger(),
                new ComponentRegistry(),
                new ArgsFactory(),
                appComponent
        );
    }
}
