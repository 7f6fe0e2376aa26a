/*
 * Bundle of dagger Provider handles, one per service the marketplace view model needs.
 * MarketplaceViewModelFactory calls get() on each one and casts the result every time it creates a
 * view model. The fields are raw Provider, so the element types are checked only by those casts.
 */
package app.marketplace2;

import dagger.internal.Provider;







public final class MarketplaceDependencies {
    public final Provider getAuthErrorHandler;
    public final Provider getBiometricSource;
    public final Provider getClientHolder;
    public final Provider getCountryCodeProvider;
    public final Provider getItemFlagLookup;
    public final Provider getLoggerHolder;
    /**
     * The factory casts this provider's result to OnboardingPreferences, and the getSessionHolder
     * result to RepositoryHolder, so those providers must yield exactly those types.
     */
    public final Provider getOfferLoader;
    public final Provider getOfferTracker;
    public final Provider getRegistrationTracker;
    public final Provider getResourceProvider;
    public final Provider getScreenViewTracker;
    public final Provider getSessionHolder;
    public final Provider getUserBadgesHolder;
    public final Provider provideIdentityHolder;
    public final Provider provideServiceHolder;
    public final Provider providesKycLevelManager;

    /**
     * Parameter order differs from field order. Several parameters share a type: three
     * Provider, three Provider and pairs of others. A swapped argument still
     * compiles and wires the wrong provider.
     */
    public MarketplaceDependencies(Provider getAuthErrorHandler, Provider componentContext, Provider provideServiceHolder, Provider getUserBadgesHolder, Provider getSessionHolder, Provider getClientHolder, Provider getCountryCodeProvider, Provider getLoggerHolder, Provider provideIdentityHolder, Provider getItemFlagLookup, Provider getBiometricSource, Provider providesKycLevelManager, Provider getResourceProvider, Provider getOfferTracker, Provider getRegistrationTracker, Provider getOfferLoader, Provider getScreenViewTracker) {
        // Because the fields are raw Provider, a provider stored under the wrong field fails only
        // later, with a ClassCastException when the factory calls get() and casts.
        this.getAuthErrorHandler = getAuthErrorHandler;
        this.provideServiceHolder = provideServiceHolder;
        this.getUserBadgesHolder = getUserBadgesHolder;
        this.getSessionHolder = getSessionHolder;
        this.getClientHolder = getClientHolder;
        this.getCountryCodeProvider = getCountryCodeProvider;
        this.getLoggerHolder = getLoggerHolder;
        this.provideIdentityHolder = provideIdentityHolder;
        this.getItemFlagLookup = getItemFlagLookup;
        this.getBiometricSource = getBiometricSource;
        this.providesKycLevelManager = providesKycLevelManager;
        this.getResourceProvider = getResourceProvider;
        this.getOfferTracker = getOfferTracker;
        this.getRegistrationTracker = getRegistrationTracker;
        this.getOfferLoader = getOfferLoader;
        this.getScreenViewTracker = getScreenViewTracker;
    }
}
