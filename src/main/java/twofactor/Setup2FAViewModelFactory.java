package twofactor;

import app.modules.ModuleFactory;
import javax.inject.Provider;

/**
 * The 2FA method screen's view model factory: holds the providers that the injector hands in, and
 * the screen builds its view model from them.
 */
public final class Setup2FAViewModelFactory {
    public final Providers providers;

    @SuppressWarnings("unchecked")
    public Setup2FAViewModelFactory(ModuleFactory providers) {
        this.providers = new Providers((Provider) providers.secondProvider, (Provider) providers.thirdProvider,
                (Provider) providers.fourthProvider);
    }

    /** The injector's providers typed as the screen reads them, in the view model's order. */
    public static final class Providers {
        public final Provider<app.analytics.params.AccountTracker> userSettingsProvider;
        public final Provider<app.flow.mapping.ConfigSource> securitySettingsProvider;
        public final Provider<app.auth4.AuthErrorHandler> errorHandlerProvider;

        public Providers(Provider<app.analytics.params.AccountTracker> userSettingsProvider,
                Provider<app.flow.mapping.ConfigSource> securitySettingsProvider,
                Provider<app.auth4.AuthErrorHandler> errorHandlerProvider) {
            this.userSettingsProvider = userSettingsProvider;
            this.securitySettingsProvider = securitySettingsProvider;
            this.errorHandlerProvider = errorHandlerProvider;
        }
    }
}
