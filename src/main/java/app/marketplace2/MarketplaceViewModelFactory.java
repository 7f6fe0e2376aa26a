/*
 * Builds MarketplaceOffersViewModel instances through AbstractSavedStateViewModelFactory. It keeps
 * the starting payment method group, offer type and crypto currency supplied by the screen. On
 * create it resolves each provider in the component's dependency bundle and passes the results to
 * the view model constructor together with those three values and a shared static error handler.
 */
package app.marketplace2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import app.analytics.params.OfferTracker;
import app.analytics.params.RegistrationTracker;
import app.analytics.params.ScreenViewTracker;
import app.auth4.AuthErrorHandler;
import app.onboarding.OnboardingPreferences;
import app.flow.builders.KycLevelHandler;
import app.flow4.RepositoryHolder;
import app.holder2.ClientHolder;
import app.holder2.LoggerHolder;
import app.offer.bankaccounts.ServiceHolder;
import app.offer.bankaccounts.UserBadgesHolder;

import app.biometric.BiometricSource;

import country.CountryCodeProvider;

import errors.ErrorHandler;

import flags.ItemFlagLookup;

import identity.IdentityHolder;

import resources.ResourceProvider;

import androidx.savedstate.SavedStateRegistryOwner;

import com.velravik.domain.features.marketplace.models.PaymentMethodGroupDomainModel;
import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType;
import com.velravik.domain.features.wallet.CryptoCurrency;

public final class MarketplaceViewModelFactory extends androidx.lifecycle.AbstractSavedStateViewModelFactory {
    public final MarketplaceComponent component;
    public final CryptoCurrency cryptoCurrency;
    public final OfferType offerType;
    public final PaymentMethodGroupDomainModel paymentMethodGroup;

    /**
     * Any of the three starting values may be null. InitializeMarketplaceAction falls back to BTC
     * and BUY when the view model's crypto currency and offer type are null, and leaves the
     * payment method empty when the group is null or its id is not positive.
     */
    public MarketplaceViewModelFactory(SavedStateRegistryOwner owner, MarketplaceComponent marketplaceComponent, PaymentMethodGroupDomainModel paymentMethodGroupDomainModel, OfferType offerType, CryptoCurrency cryptoCurrency) {
        // Null default args means the saved-state machinery is given no default Bundle.
        super(owner, null);
        this.component = marketplaceComponent;
        this.paymentMethodGroup = paymentMethodGroupDomainModel;
        this.offerType = offerType;
        this.cryptoCurrency = cryptoCurrency;
    }

    /**
     * modelClass and key are not checked, so this factory returns a MarketplaceOffersViewModel for
     * any request. Each call calls get() on every provider, so whether instances are shared across
     * view models depends on how those providers are scoped.
     */
    @Override
    public final ViewModel create(String key, Class modelClass, SavedStateHandle handle) {
        MarketplaceDependencies marketplaceDependencies = this.component.dependencies;
        // Each cast must match what its provider yields. A mismatch throws ClassCastException
        // here, at view model creation, rather than when the graph is built.
        AuthErrorHandler authErrorHandler = (AuthErrorHandler) marketplaceDependencies.getAuthErrorHandler.get();
        // This handler is the shared static instance, not from the dependency bundle.
        ErrorHandler sessionErrorSource = ErrorHandler.INSTANCE;
        ServiceHolder serviceHolder = (ServiceHolder) marketplaceDependencies.provideServiceHolder.get();
        UserBadgesHolder userBadgesHolder = (UserBadgesHolder) marketplaceDependencies.getUserBadgesHolder.get();
        // The provider named getSessionHolder is read as a RepositoryHolder.
        RepositoryHolder repositoryHolder = (RepositoryHolder) marketplaceDependencies.getSessionHolder.get();
        ClientHolder clientHolder = (ClientHolder) marketplaceDependencies.getClientHolder.get();
        CountryCodeProvider countryCodeProvider = (CountryCodeProvider) marketplaceDependencies.getCountryCodeProvider.get();
        LoggerHolder loggerHolder = (LoggerHolder) marketplaceDependencies.getLoggerHolder.get();
        IdentityHolder identityHolder = (IdentityHolder) marketplaceDependencies.provideIdentityHolder.get();
        ItemFlagLookup itemFlagLookup = (ItemFlagLookup) marketplaceDependencies.getItemFlagLookup.get();
        BiometricSource biometricSource = (BiometricSource) marketplaceDependencies.getBiometricSource.get();
        KycLevelHandler kycLevelHandler = (KycLevelHandler) marketplaceDependencies.providesKycLevelManager.get();
        ResourceProvider resourceProvider = (ResourceProvider) marketplaceDependencies.getResourceProvider.get();
        OfferTracker offerTracker = (OfferTracker) marketplaceDependencies.getOfferTracker.get();
        RegistrationTracker registrationTracker = (RegistrationTracker) marketplaceDependencies.getRegistrationTracker.get();
        // The provider named getOfferLoader is read as OnboardingPreferences.
        OnboardingPreferences offerLoader = (OnboardingPreferences) marketplaceDependencies.getOfferLoader.get();
        ScreenViewTracker screenViewTracker = (ScreenViewTracker) marketplaceDependencies.getScreenViewTracker.get();
        OfferType offerType = this.offerType;
        CryptoCurrency cryptoCurrency = this.cryptoCurrency;
        PaymentMethodGroupDomainModel paymentMethodGroupDomainModel = this.paymentMethodGroup;
        // Argument order has to match the view model constructor: the two error handlers come
        // first, then the payment group, offer type and crypto currency, then the resolved
        // services in bundle order.
        return new MarketplaceOffersViewModel(authErrorHandler, sessionErrorSource, paymentMethodGroupDomainModel, offerType, cryptoCurrency, serviceHolder, userBadgesHolder, repositoryHolder, clientHolder, countryCodeProvider, loggerHolder, identityHolder, itemFlagLookup, biometricSource, kycLevelHandler, resourceProvider, offerTracker, registrationTracker, offerLoader, screenViewTracker);
    }
}
