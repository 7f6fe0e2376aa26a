package bundle;

import api.ApiProvider;
import app.analytics.providers.TrackerProvider;
import app.errors.LocaleFactory;
import app.factory.ProviderFactory;
import app.flow.mapping.OptionsFactory;
import app.kyc.Coordinator;
import dagger.internal.Provider;

/**
 * The create-password screen's providers, each set by its injector before the bundle is handed
 * on: the registration tracker, the sign-in requests, the config source, the identity manager,
 * the password checker, the feature flags and the auth-error handler.
 */
public final class DependencyBundle {
    public TrackerProvider indexedProvider;
    public LocaleFactory localeFactory;
    public OptionsFactory optionsFactory;
    public Coordinator coordinator;
    public Provider lazyDependency;
    public ApiProvider apiProvider;
    public ProviderFactory providerFactory;
}
