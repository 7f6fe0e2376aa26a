/*
 * Dependency provider that builds a new WalletViewModel on every get call. It asks each of its
 * thirteen held providers for a value in field order, casts the results to the types the view
 * model needs and passes them to the constructor. Nothing is cached, so each call yields a
 * separate view model built from whatever the providers return at that moment.
 */
package app.wallet2;

import app.analytics.params.TrackerHolder;

import analyticsprovider.TrackerHolderProvider;

import app.auth2.AuthTokenHolder;

import balance.BalanceVisibilityStore;

import app.currency.FactoryProvider;
import app.currency.SourceHolderB;
import app.currency.SourceHolderD;

import dagger.internal.Provider;

import app.auth4.AuthErrorHandler;

import factory.ProviderFactory;

import app.holder2.ClientFactory;
import app.holder2.TokenHolder;

import app.injection.SwitchingProviderThree;

import app.flow.builders.KycDependencyFactory;
import kyc.KycService;

import repository.TransactionRepository;

import app.provider2.ServiceFactory;

import walletdata.WalletRepository;

public final class WalletViewModelFactory implements Provider {
    /**
     * Field names do not follow the types they provide; the casts in get fix what each one must
     * return, for example analyticsProvider must yield a WalletRepository and userProvider a
     * CurrencySelectionTracker.
     */
    public final FactoryProvider sessionProvider;
    public final FactoryProvider sessionStateProvider;
    public final ClientFactory currencyProvider;
    public final TrackerHolderProvider resourceProvider;
    public final AuthTokenHolder featureFlagProvider;
    public final ServiceFactory analyticsProvider;
    public final SwitchingProviderThree limitsProvider;
    public final SwitchingProviderThree walletProvider;
    public final SwitchingProviderThree quoteProvider;
    public final KycDependencyFactory rateProvider;
    public final ProviderFactory userProvider;
    public final ProviderFactory transactionProvider;
    public final ProviderFactory settingsProvider;

    public WalletViewModelFactory(
            FactoryProvider sessionProvider,
            FactoryProvider sessionStateProvider,
            ClientFactory currencyProvider,
            TrackerHolderProvider resourceProvider,
            AuthTokenHolder featureFlagProvider,
            ServiceFactory analyticsProvider,
            SwitchingProviderThree limitsProvider,
            SwitchingProviderThree walletProvider,
            SwitchingProviderThree quoteProvider,
            KycDependencyFactory rateProvider,
            ProviderFactory userProvider,
            ProviderFactory transactionProvider,
            ProviderFactory settingsProvider) {
        this.sessionProvider = sessionProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.currencyProvider = currencyProvider;
        this.resourceProvider = resourceProvider;
        this.featureFlagProvider = featureFlagProvider;
        this.analyticsProvider = analyticsProvider;
        this.limitsProvider = limitsProvider;
        this.walletProvider = walletProvider;
        this.quoteProvider = quoteProvider;
        this.rateProvider = rateProvider;
        this.userProvider = userProvider;
        this.transactionProvider = transactionProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // A provider that returns the wrong type fails its cast with ClassCastException, and no
        // view model is built.
        SourceHolderD d = (SourceHolderD) this.sessionProvider.get();
        SourceHolderB b = (SourceHolderB) this.sessionStateProvider.get();
        TokenHolder h = (TokenHolder) this.currencyProvider.get();
        TrackerHolder t = (TrackerHolder) this.resourceProvider.get();
        this.featureFlagProvider.get();
        WalletRepository repository = (WalletRepository) this.analyticsProvider.get();
        this.limitsProvider.get();
        // Two BalanceVisibilityStore values come from walletProvider and quoteProvider; store is
        // passed before store1, so swapping these lines swaps their roles in the view model.
        BalanceVisibilityStore store = (BalanceVisibilityStore) this.walletProvider.get();
        BalanceVisibilityStore store1 = (BalanceVisibilityStore) this.quoteProvider.get();
        TransactionRepository transactions = (TransactionRepository) this.rateProvider.get();
        CurrencySelectionTracker tracker = (CurrencySelectionTracker) this.userProvider.get();
        KycService kycService = (KycService) this.transactionProvider.get();
        AuthErrorHandler errorHandler = (AuthErrorHandler) this.settingsProvider.get();
        // Each call returns a new WalletViewModel; callers that need one shared instance must keep
        // it themselves.
        return new WalletViewModel(d, b, h, t, repository, store, store1, transactions, tracker, kycService, errorHandler);
    }
}
