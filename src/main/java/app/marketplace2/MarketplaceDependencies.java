package app.marketplace2;

import analytics.TrackerProvider;

import app.factory.ProviderFactory;
import app.holder2.HolderProvider;
import app.offer.bankaccounts.OfferServiceProvider;

import di.ComponentContext;

import identity.IdentityProvider;

import injection.InstanceProvider;

import loaders.LoaderProvider;

import modules.ModuleProvider;

/**
 * Bundles the providers that MarketplaceViewModelFactory queries on every create call.
 */
public final class MarketplaceDependencies {
    public final ProviderFactory getAuthErrorHandler;
    public final ModuleProvider getBiometricSource;
    public final HolderProvider getClientHolder;
    public final ProviderFactory getCountryCodeProvider;
    public final ModuleProvider getItemFlagLookup;
    public final HolderProvider getLoggerHolder;
    public final LoaderProvider getOfferLoader;
    public final TrackerProvider getOfferTracker;
    public final TrackerProvider getRegistrationTracker;
    public final InstanceProvider getResourceProvider;
    public final TrackerProvider getScreenViewTracker;
    /**
     * Yields the RepositoryHolder that the factory casts to, not a SessionHolder.
     */
    public final InstanceProvider getSessionHolder;
    public final OfferServiceProvider getUserBadgesHolder;
    public final IdentityProvider provideIdentityHolder;
    public final OfferServiceProvider provideServiceHolder;
    /**
     * The factory casts this provider's result to KycLevelHandler.
     */
    public final InstanceProvider providesKycLevelManager;

    /**
     * Parameter order differs from field order. Several parameters share a type: three
     * TrackerProvider, three InstanceProvider and pairs of others. A swapped argument still
     * compiles and wires the wrong provider.
     */
    public MarketplaceDependencies(ProviderFactory getAuthErrorHandler, ComponentContext componentContext, OfferServiceProvider provideServiceHolder, OfferServiceProvider getUserBadgesHolder, InstanceProvider getSessionHolder, HolderProvider getClientHolder, ProviderFactory getCountryCodeProvider, HolderProvider getLoggerHolder, IdentityProvider provideIdentityHolder, ModuleProvider getItemFlagLookup, ModuleProvider getBiometricSource, InstanceProvider providesKycLevelManager, InstanceProvider getResourceProvider, TrackerProvider getOfferTracker, TrackerProvider getRegistrationTracker, LoaderProvider getOfferLoader, TrackerProvider getScreenViewTracker) {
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
