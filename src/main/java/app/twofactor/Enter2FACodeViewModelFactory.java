package app.twofactor;

import app.events.LazyViewModel;
import app.injection.RootComponent;
import app.injection.SwitchingProviderThree;
import events.EventDependency;
import javax.inject.Provider;
import offer.wrapper.OfferWrapperProvider;
import twofactor.SetupDependencies;

/**
 * The 2FA code screen's view model providers (LazyViewModel's third to fifth: the verify-code
 * wrapper, the code validator and the auth-error handler).
 */
public final class Enter2FACodeViewModelFactory {
    public final LazyViewModel providers;

    public Enter2FACodeViewModelFactory(LazyViewModel providers) {
        this.providers = providers;
    }

    /**
     * The screen's dependencies: the account component of the application graph, the verify-code
     * wrapper, the resend-code wrapper over the same two-factor source, the code validator and the
     * auth-error handler.
     */
    @SuppressWarnings("unchecked")
    public SetupDependencies setupDependencies(RootComponent component) {
        OfferWrapperProvider verifyCode = (OfferWrapperProvider) providers.tokenProvider;
        return new SetupDependencies(new EventDependency(new SwitchingProviderThree(component.appComponent, 0),
                (Provider) verifyCode, (Provider) new OfferWrapperProvider(verifyCode.provider, 1),
                (Provider) providers.balanceProvider, (Provider) providers.authProvider));
    }
}
