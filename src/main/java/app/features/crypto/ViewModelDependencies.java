package app.features.crypto;

import app.debug.DebugProvider;
import app.documents.DocumentSource;
import app.factory.FactoryProvider;
import app.injection.SwitchingProviderThree;
import app.kyc.Coordinator;
import app.provider.wrap.WrapperProvider;
import app.provider3.ProviderFactory;
import app.registry.ServiceRegistry;
import phone.verification.AccountSource;
import wrapper.HolderProvider;

/**
 * Holds the providers behind HomeViewModel's dependencies without resolving them. Field names do
 * not match what the providers yield. ViewModelFactory.create casts each get() result, and those
 * casts are the real contract, so go by them rather than the names.
 */
public final class ViewModelDependencies {
    public final Coordinator sessionRepository;
    public final HolderProvider walletRepository;
    public final HolderProvider cryptoRepository;
    public final WrapperProvider exchangeRates;
    public final FactoryProvider profileSource;
    public final ProviderFactory analyticsLogger;
    public final ProviderFactory featureFlags;
    public final ProviderFactory localPreferences;
    public final ProviderFactory remoteConfig;
    public final AccountSource clock;
    public final SwitchingProviderThree kycService;
    public final DocumentSource networkMonitor;
    public final AccountSource dispatcherProvider;
    public final DebugProvider verificationApi;
    public final SwitchingProviderThree notificationsService;
    public final SwitchingProviderThree balanceStore;
    public final SwitchingProviderThree addressStore;
    public final FactoryProvider sharedResources;

    /**
     * The arguments are stored by position. Swapping two of the same provider type compiles but
     * feeds the wrong object into HomeViewModel. serviceRegistry is accepted but not kept.
     */
    public ViewModelDependencies(Coordinator sessionRepository, HolderProvider walletRepository, HolderProvider cryptoRepository, WrapperProvider exchangeRates, FactoryProvider profileSource, ProviderFactory analyticsLogger, ProviderFactory featureFlags, ProviderFactory localPreferences, ProviderFactory remoteConfig, AccountSource clock, SwitchingProviderThree kycService, DocumentSource networkMonitor, AccountSource dispatcherProvider, DebugProvider verificationApi, SwitchingProviderThree notificationsService, SwitchingProviderThree balanceStore, SwitchingProviderThree addressStore, FactoryProvider sharedResources, ServiceRegistry serviceRegistry) {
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
