package twofactor;

import app.injection.FactoryProviders;
import javax.inject.Provider;

/**
 * The authenticator-app 2FA setup screen's view model factory: holds the providers that the
 * injector hands in, and the screen builds its view model from them.
 */
public final class Setup2FAAppViewModelFactory {
    public final Providers providers;

    @SuppressWarnings("unchecked")
    public Setup2FAAppViewModelFactory(FactoryProviders providers) {
        this.providers = new Providers((Provider) providers.a, (Provider) providers.b, providers.c, (Provider) providers.d);
    }

    /** The injector's providers typed as the screen reads them: a, b and d yield, c is the component's switch. */
    public static final class Providers {
        public final Provider<offer.wrapper.OfferDetailsWrapper> a;
        public final Provider<app.context2.ContextHolder> b;
        public final Object c;
        public final Provider<app.auth4.AuthErrorHandler> d;

        public Providers(Provider<offer.wrapper.OfferDetailsWrapper> a, Provider<app.context2.ContextHolder> b, Object c, Provider<app.auth4.AuthErrorHandler> d) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }
    }
}
