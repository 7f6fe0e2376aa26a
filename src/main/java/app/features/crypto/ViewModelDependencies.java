/*
 * Immutable bundle of the providers that ViewModelFactory.create draws on to assemble a
 * HomeViewModel. The cast in create, not the field name, shows what each provider supplies.
 */
package app.features.crypto;

import dagger.internal.Provider;
import app.injection.SwitchingProviderThree;
import app.kyc.Coordinator;
import app.provider.wrap.WrapperProvider;
import app.analytics.providers.TrackerProvider;
import providers.ScopedProvider;
import phone.verification.AccountSource;
import shared.SharedDependency;

public final class ViewModelDependencies {
    /**
     * Yields ScreenDependencies.
     */
    public final Coordinator sessionRepository;
    public final Provider walletRepository;
    public final Provider cryptoRepository;
    public final WrapperProvider exchangeRates;
    /**
     * Yields the KycVerificationViewModel passed to HomeViewModel.
     */
    public final SharedDependency profileSource;
    /**
     * Yields AccountTracker; its component also builds the listener group for the home cards'
     * tracker.
     */
    public final TrackerProvider analyticsLogger;
    /**
     * Yields ReceiveScreenTracker; the next two fields yield ReceiveAddressTracker and
     * ReceiveTracker.
     */
    public final TrackerProvider featureFlags;
    public final TrackerProvider localPreferences;
    public final TrackerProvider remoteConfig;
    /**
     * Yields ResourceProvider.
     */
    public final AccountSource clock;
    /**
     * Yields BiometricSource.
     */
    public final SwitchingProviderThree kycService;
    /**
     * Yields HomeNavigator.
     */
    public final Provider networkMonitor;
    /**
     * Yields KycLevelHandler.
     */
    public final AccountSource dispatcherProvider;
    /**
     * Yields TutorialPreferences.
     */
    public final Provider verificationApi;
    public final SwitchingProviderThree notificationsService;
    /**
     * Yields a BalanceVisibilityStore, as does addressStore; create passes the two in this order.
     */
    public final SwitchingProviderThree balanceStore;
    public final SwitchingProviderThree addressStore;
    /**
     * Yields AuthErrorHandler.
     */
    public final SharedDependency sharedResources;

    public ViewModelDependencies(Coordinator sessionRepository, Provider walletRepository, Provider cryptoRepository, WrapperProvider exchangeRates, SharedDependency profileSource, TrackerProvider analyticsLogger, TrackerProvider featureFlags, TrackerProvider localPreferences, TrackerProvider remoteConfig, AccountSource clock, SwitchingProviderThree kycService, Provider networkMonitor, AccountSource dispatcherProvider, Provider verificationApi, SwitchingProviderThree notificationsService, SwitchingProviderThree balanceStore, SwitchingProviderThree addressStore, SharedDependency sharedResources, ScopedProvider serviceRegistry) {
        this.sessionRepository = sessionRepository;
        this.walletRepository = walletRepository;
        this.cryptoRepository = cryptoRepository;
        this.exchangeRates = exchangeRates;
        this.profileSource = profileSource;
        this.analyticsLogger = analyticsLogger;
        this.featureFlags = featureFlags;
        this.localPreferences = localPreferences;
        this.remoteConfig = remoteConfig;
        this.clock = clock;
        this.kycService = kycService;
        this.networkMonitor = networkMonitor;
        this.dispatcherProvider = dispatcherProvider;
        this.verificationApi = verificationApi;
        this.notificationsService = notificationsService;
        this.balanceStore = balanceStore;
        this.addressStore = addressStore;
        this.sharedResources = sharedResources;
    }

}
