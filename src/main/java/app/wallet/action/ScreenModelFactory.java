/*
 * Builds a new NullPassMappingContinuation each time get is called. The ten injected providers are
 * stored unchanged, so construction resolves nothing. get asks each provider for its value, casts
 * it to the type the constructor expects and passes them in a fixed order, followed by the shared
 * DefaultErrorHandler instance. The casts in get, not the field names, show what each provider
 * supplies.
 */
package app.wallet.action;

import app.analytics.params.TrackerHolder;
import app.auth2.AuthTokenHolder;
import app.auth4.AuthErrorHandler;
import app.core.ConfigProvider;
import app.core.ServiceRegistry;
import app.errors.DefaultErrorHandler;
import app.factory.ProviderFactory;
import app.flow.builders.KycVerificationViewModel;
import app.injection.SwitchingProviderThree;
import app.kyc.Coordinator;
import app.provider2.ServiceFactory;
import resources.ResourceProvider;
import app.screen.deps.ScreenDependencies;
import app.wallet2.CurrencySelectionTracker;
import balance.BalanceVisibilityStore;
import aggregation.CurrencyLimitFlow;
import phone.verification.AccountSource;

public final class ScreenModelFactory implements Ul.b_2 {
    public final AccountSource analyticsProvider;
    public final ConfigProvider settingsProvider;
    public final Coordinator sessionProvider;
    public final ProviderFactory userProvider;
    public final app.provider3.ProviderFactory resourcesProvider2;

    public final ProviderFactory resourcesProvider;

    public final SwitchingProviderThree walletProvider;

    public final ProviderFactory configProvider;

    public final SwitchingProviderThree balanceProvider;

    public final ServiceFactory navigatorProvider;

    /**
     * Parameters come in a different order from the fields, so callers must follow this signature
     * exactly. No provider is asked for a value here.
     */
    public ScreenModelFactory(Coordinator sessionProvider, ConfigProvider settingsProvider, SwitchingProviderThree walletProvider, ProviderFactory userProvider, AccountSource analyticsProvider, ServiceFactory navigatorProvider, ProviderFactory resourcesProvider, app.provider3.ProviderFactory resourcesProvider2, SwitchingProviderThree balanceProvider, ProviderFactory configProvider, ServiceRegistry serviceRegistry) {
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.walletProvider = walletProvider;
        this.userProvider = userProvider;
        this.analyticsProvider = analyticsProvider;
        this.navigatorProvider = navigatorProvider;
        this.resourcesProvider = resourcesProvider;
        this.resourcesProvider2 = resourcesProvider2;
        this.balanceProvider = balanceProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        ScreenDependencies screenDependencies = (ScreenDependencies)this.sessionProvider.get();
        CurrencyLimitFlow currenciesRepository = (CurrencyLimitFlow)this.settingsProvider.get();
        // walletProvider and balanceProvider both supply a BalanceVisibilityStore, which fill two
        // separate constructor slots: third and ninth.
        BalanceVisibilityStore balanceVisibilityStore = (BalanceVisibilityStore)this.walletProvider.get();
        KycVerificationViewModel instanceUseCase = (KycVerificationViewModel)this.userProvider.get();
        ResourceProvider countryNameResolver = (ResourceProvider)this.analyticsProvider.get();
        AuthTokenHolder navService = (AuthTokenHolder)this.navigatorProvider.get();
        CurrencySelectionTracker currencyCodeWarmupCacheManager = (CurrencySelectionTracker)this.resourcesProvider.get();
        TrackerHolder sessionManager = (TrackerHolder)this.resourcesProvider2.get();
        BalanceVisibilityStore balanceRepository = (BalanceVisibilityStore)this.balanceProvider.get();
        AuthErrorHandler rateCalculator = (AuthErrorHandler)this.configProvider.get();
        // Argument order must match NullPassMappingContinuation's constructor. Swapping the two
        // BalanceVisibilityStore values would still compile but would pass each one in the other's
        // place.
        return new NullPassMappingContinuation(screenDependencies, currenciesRepository, balanceVisibilityStore, instanceUseCase, countryNameResolver, navService, currencyCodeWarmupCacheManager, sessionManager, balanceRepository, rateCalculator, DefaultErrorHandler.INSTANCE);
    }
}
