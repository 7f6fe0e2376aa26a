/*
 * Bundle of seven screen collaborators supplied through one constructor and stored as public final
 * fields. The field names differ from their types, for example config holds a BiometricSource,
 * navigator a ConfigHolder and analytics an AppModuleHelper, so read each field by its declared
 * type. The constructor parameter order matches the field order.
 */
package app.screen.deps;

import app.currency.SourceHolderD;
import app.flow.mapping.ConfigSource;
import app.holder2.ConfigHolder;
import app.holder2.LoggerHolder;
import app.holder2.TokenHolder;
import app.ui3.AppModuleHelper;

import app.biometric.BiometricSource;

public final class ScreenDependencies {

    public final BiometricSource config;

    public final ConfigSource repository;

    public final ConfigHolder navigator;

    public final LoggerHolder tracker;

    public final TokenHolder resources;

    public final SourceHolderD sessionStore;

    public final AppModuleHelper analytics;

    public ScreenDependencies(
            BiometricSource config,
            ConfigSource repository,
            ConfigHolder navigator,
            LoggerHolder tracker,
            TokenHolder resources,
            SourceHolderD sessionStore,
            AppModuleHelper analytics
    ) {
        this.config = config;
        this.repository = repository;
        this.navigator = navigator;
        this.tracker = tracker;
        this.resources = resources;
        this.sessionStore = sessionStore;
        this.analytics = analytics;
    }
}
