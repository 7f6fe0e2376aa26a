package twofactor;

import app.injection.FactoryProviders;

/**
 * The authenticator-app 2FA setup screen's view model factory: holds the providers that the
 * injector hands in, and the screen builds its view model from them.
 */
public final class RemoteMessageHolder {
    public final FactoryProviders providers;

    public RemoteMessageHolder(FactoryProviders providers) {
        this.providers = providers;
    }
}
