/*
 * Builds and injects dependencies for seven screens, including PIN unlock, two-factor setup and
 * uploaded-video verification, selected by an integer kind. The constructor reads providers from
 * the RootComponent and assembles a per-kind dependency object. It wraps that object in the
 * ProviderWrapper kept in provider. navigate casts the fragment and provider's instance back to
 * the classes for the same kind and assigns fields from the RootComponent and AppComponent. Kind 0
 * uses the constructor's default branch and kind 6 uses navigate's default branch, so a kind must
 * stay within 0 to 6 for the two switches to pair.
 */
package app.injection;

import phone.verification.AccountSource;

import android.content.Context;

import androidx.fragment.app.Fragment;

import core.AppComponent;

import app.data.ComponentHolder;
import builders.VerifyArguments;

import dagger.internal.Preconditions;

import app.holder2.ClientFactory;

import com.velravik.features.convert.confirm.EvmeLiaFragment;
import com.velravik.features.convert.convert.ConvertRateHolder;
import com.velravik.features.marketplace.offer.MarketplaceOfferFragment;
import com.velravik.features.pin.unlock.PinUnlockFragment;
import com.velravik.features.solronix.onboarding.TradeOnboardingFragment;
import com.velravik.wallet.feature.account.twofactor.Setup2FAAppFragment;
import com.velravik.wallet.feature.newverification.video.verify.VerifyUploadedVideoFragment;

import convertdeps.ConvertDependencies;

import app.kyc.Coordinator;

import app.dialog.AlertDialogFactory;

import documents.DocumentProvider;

import app.events.LazyViewModel;


import app.analytics.providers.TrackerProvider;

import app.flow5.MarketplaceFilterFragment;
import app.flow5.StateHolder;

import navigation.ActivityNavHost;

import app.fragment2.FragmentNavigator;

import app.di.OfferComponents;

import app.marketplace.offer.OfferViewModelDependencies;

import offer.wrapper.OfferWrapperProvider;

import app.flow.mapping.OptionsFactory;

import app.pin.PinDependencies;

import app.providers.ContextHelper;
import registry.PairFactory;
import providers.ProviderWrapper;
import providers.ScopedProvider;
import providers.SingleProvider;
import app.common.ValueHolder;

import app.restart.AppRestarter;

import app.session2.SessionHolder;

import shared.SharedDependency;


import sourcing.SourceFactory;

import app.orders.OrdersProvider;

import app.offer.bankaccounts.ProviderSwitch;
import app.offer.bankaccounts.SettingsProviderSwitch;
import app.offer.bankaccounts.StoreProviderSwitch;

import app.collect.PagingTelemetry;

import twofactor.Setup2FAAppViewModelFactory;

import app.uploadfile.UploadServiceFactory;

import app.verification.video2.VerifyDependencies;

/**
 * Kinds pair as follows: 0 EvmeLiaFragment with ConvertRateHolder, 1 MarketplaceFilterFragment
 * with StateHolder, 2 MarketplaceOfferFragment with OfferViewModelDependencies, 3
 * PinUnlockFragment with PinDependencies, 4 Setup2FAAppFragment with Setup2FAAppViewModelFactory,
 * 5 TradeOnboardingFragment with PagingTelemetry, 6 VerifyUploadedVideoFragment with
 * VerifyDependencies.
 */
public final class FragmentInjectorSet implements FragmentNavigator {
    // Selects which fragment this injector builds and fills.
    public final int kind;
    /**
     * Root graph kept so that navigate can read tracker() and appComponent when a fragment
     * arrives, after construction has finished.
     */
    public final RootComponent fc;
    /**
     * Built once in the constructor, so every fragment injected through this injector receives the
     * same wrapper's instance.
     */
    public final ProviderWrapper provider;

    /**
     * Each branch assigns this.fc and provider before returning, which satisfies definite
     * assignment of the final fields. A new branch must do the same to compile.
     */
    public FragmentInjectorSet(RootComponent fc, int i) {
        kind = i;
        switch (i) {
            case 1:
                {
                    this.fc = fc;
                    SwitchingProviderThree activeTrades = fc.activeTrades;
                    // A new ClientFactory over fc.activeTrades with second argument 3. The offer
                    // branch below builds another over the same source with 1.
                    ClientFactory clientFactory = new ClientFactory(activeTrades, 3);
                    TrackerProvider lazyProvider = fc.marketLazyProvider;
                    ScopedProvider filterScopedProvider = fc.filterScopedProvider;
                    SharedDependency sharedDependency = fc.sharedDependency;
                    ScopedProvider scopedProvider = fc.scopedProvider;
                    // ComponentHolder keeps the four by position (first to fourth), as the view
                    // model factory reads them back.
                    ComponentHolder holder = new ComponentHolder(clientFactory, lazyProvider, filterScopedProvider, sharedDependency);
                    // navigate later casts this StateHolder back and assigns it to
                    // MarketplaceFilterFragment.viewModelFactory.
                    StateHolder stateHolder = new StateHolder(holder);
                    provider = new ProviderWrapper(24, stateHolder);
                    return;
                }
            case 2:
                {
                    this.fc = fc;
                    PairFactory pairs = fc.pairs;
                    // A SettingsProviderSwitch over fc.pairs with second argument 1.
                    // CryptoFragmentInjectorSet builds two others over the same pairs with 3 and
                    // 2.
                    SettingsProviderSwitch settingsSwitch = new SettingsProviderSwitch(pairs, 1);
                    ProviderWrapper orderProvider = fc.orderProvider;
                    ProviderSwitch providerSwitch = new ProviderSwitch(orderProvider, 2);
                    UploadServiceFactory uploadServiceFactory = fc.uploadServiceFactory;
                    // The upload service factory is wrapped with a leading 13, unlike the 24 used
                    // for per-screen objects. It reaches the offer graph only inside uploadPairs.
                    ProviderWrapper uploadProvider = new ProviderWrapper(13, uploadServiceFactory);
                    SwitchingProviderThree activeTrades = fc.activeTrades;
                    ClientFactory clientFactory = new ClientFactory(activeTrades, 1);
                    // uploadPairs joins the upload wrapper with a fresh ClientFactory over
                    // fc.activeTrades. It is a new PairFactory, separate from the fc.pairs behind
                    // settingsSwitch.
                    PairFactory uploadPairs = new PairFactory(uploadProvider, clientFactory, 1);
                    StoreProviderSwitch storeProviderSwitch = fc.storeProviderSwitch;
                    app.currency.FactoryProvider sourceFactory = fc.currencyFactory;
                    OrdersProvider storeSwitch = fc.storeSwitch;
                    TrackerProvider lazyProvider = fc.marketLazyProvider;
                    AccountSource sourceProvider = fc.sourceProvider;
                    SharedDependency sharedDependency = fc.sharedDependency;
                    ScopedProvider scopedProvider = fc.scopedProvider;
                    // OfferComponents is filled by field assignment, and every field listed here is
                    // set before OfferViewModelDependencies receives it.
                    OfferComponents args = new OfferComponents();
                    args.settingsSwitch = settingsSwitch;
                    args.storeSwitch = storeProviderSwitch;
                    args.factoryProvider = sourceFactory;
                    args.ordersProvider = storeSwitch;
                    args.providerSwitch = providerSwitch;
                    args.pairFactory = uploadPairs;
                    args.trackerFactory = lazyProvider;
                    args.accountSource = sourceProvider;
                    args.authErrorFactory = sharedDependency;
                    // OfferViewModelDependencies takes the nine fields set above. navigate gives
                    // it to MarketplaceOfferFragment as offerFactory.
                    OfferViewModelDependencies offerDependencies = new OfferViewModelDependencies(args);
                    provider = new ProviderWrapper(24, offerDependencies);
                    return;
                }
            case 3:
                {
                    this.fc = fc;
                    SwitchingProviderThree sessionState = fc.sessionState;
                    // fc.sessionState is wrapped in a new SingleProvider before it joins the PIN
                    // graph, while fc.viewState, of the same type, is passed unwrapped.
                    SingleProvider sessionProvider = new SingleProvider(sessionState);
                    SharedDependency sharedDependency = fc.sharedDependency;
                    ScopedProvider scopedProvider = fc.scopedProvider;
                    OptionsFactory optionsFactory = fc.optionsFactory;
                    Coordinator coordinator = fc.coordinator;
                    SwitchingProviderThree viewState = fc.viewState;
                    ScopedProvider servicesHolder = fc.servicesHolder;
                    // Two ScopedProvider arguments, scopedProvider and servicesHolder, share a
                    // type, so exchanging them still compiles. Only parameter order keeps them
                    // apart.
                    LazyViewModel lazyViewModel = new LazyViewModel(sharedDependency, scopedProvider, optionsFactory,
                            coordinator, viewState, sessionProvider, servicesHolder);
                    PinDependencies pinDependencies = new PinDependencies(lazyViewModel);
                    provider = new ProviderWrapper(24, pinDependencies);
                    return;
                }
            case 4:
                {
                    this.fc = fc;
                    ProviderWrapper offerProvider = fc.offerProvider;
                    // fc.offerProvider is wrapped in a new OfferWrapperProvider with second
                    // argument 1, while userProvider and tradeState are passed as they are.
                    OfferWrapperProvider offerWrapperProvider = new OfferWrapperProvider(offerProvider, 1);
                    SingleProvider userProvider = fc.userProvider;
                    SwitchingProviderThree tradeState = fc.tradeState;
                    SharedDependency sharedDependency = fc.sharedDependency;
                    // Four providers here, against five in CryptoFragmentInjectorSet's receive
                    // branch and three in the telemetry branch below, so what each position means
                    // depends on the call.
                    FactoryProviders setupProviders = new FactoryProviders(
                            offerWrapperProvider, userProvider, tradeState, sharedDependency);
                    Setup2FAAppViewModelFactory setupViewModelFactory = new Setup2FAAppViewModelFactory(setupProviders);
                    provider = new ProviderWrapper(24, setupViewModelFactory);
                    return;
                }
            case 5:
                {
                    this.fc = fc;
                    ValueHolder valueHolder = fc.valueHolder;
                    SharedDependency sharedDependency = fc.sharedDependency;
                    ScopedProvider scopedProvider = fc.scopedProvider;
                    // The value holder and the shared and scoped providers feed PagingTelemetry,
                    // which navigate assigns to TradeOnboardingFragment.navigator.
                    FactoryProviders telemetryArgs = new FactoryProviders(valueHolder, sharedDependency, scopedProvider);
                    PagingTelemetry pagingTelemetry = new PagingTelemetry(telemetryArgs);
                    provider = new ProviderWrapper(24, pagingTelemetry);
                    return;
                }
            case 6:
                {
                    this.fc = fc;
                    ProviderWrapper verificationProvider = fc.verificationProvider;
                    // A new DocumentProvider wraps fc.verificationProvider with a trailing 7. This
                    // graph therefore uses neither of the document providers read in
                    // CryptoFragmentInjectorSet.
                    DocumentProvider documentProvider = new DocumentProvider(verificationProvider, 7);
                    SharedDependency sharedDependency = fc.sharedDependency;
                    AccountSource sourceProvider = fc.sourceProvider;
                    SwitchingProviderThree identityState = fc.identityState;
                    // The order (shared dependency, account source, document provider, identity
                    // state) must match VerifyArguments' parameters.
                    VerifyArguments verifyArguments = new VerifyArguments(sharedDependency, sourceProvider,
                            documentProvider, identityState);
                    VerifyDependencies verifyDependencies = new VerifyDependencies(verifyArguments);
                    provider = new ProviderWrapper(24, verifyDependencies);
                    return;
                }
            default:
                {
                    this.fc = fc;
                    AccountSource accountSource = fc.accountSource;
                    ProviderWrapper convertProvider = fc.convertProvider;
                    ProviderWrapper convertStateProvider = fc.convertStateProvider;
                    SourceFactory sourceFactory = fc.sourceFactory;
                    ClientFactory convertClientFactory = fc.convertClientFactory;
                    PairFactory convertPairs = fc.convertPairs;
                    AccountSource convertAccountSource = fc.convertAccountSource;
                    AccountSource sourceProvider = fc.sourceProvider;
                    TrackerProvider convertLazyProvider = fc.convertLazyProvider;
                    SharedDependency sharedDependency = fc.sharedDependency;
                    ScopedProvider scopedProvider = fc.scopedProvider;
                    // The same convert graph that CryptoFragmentInjectorSet builds for its kind 0,
                    // built again here, so each injector holds its own ConvertRateHolder.
                    ConvertDependencies convertDependencies = new ConvertDependencies(accountSource, convertProvider,
                            convertStateProvider, sourceFactory, convertClientFactory, convertPairs,
                            convertAccountSource, sourceProvider, convertLazyProvider, sharedDependency,
                            scopedProvider);
                    ConvertRateHolder rateHolder = new ConvertRateHolder(convertDependencies);
                    // The convert order goes through the hedging API.
                    rateHolder.convertUseCase = new app.hedging.HedgingConvertUseCase(new app.hedging.NotificationStateHolder(fc.createRetrofit().create(app.hedging.HedgingConvertApi.class)));
                    provider = new ProviderWrapper(24, rateHolder);
                    return;
                }
        }
    }

    @Override
    public final void navigate(Fragment fragment) {
        // Every branch casts fragment to the class its kind expects and sets tracker and navHost.
        // Each object taken from AppComponent is passed through Preconditions.checkNotNull, so a
        // null binding throws NullPointerException during injection.
        switch (kind) {
            case 0:
                {
                    EvmeLiaFragment confirmFragment = (EvmeLiaFragment) fragment;
                    RootComponent fc = this.fc;
                    confirmFragment.tracker = fc.tracker();
                    ActivityNavHost navHost = fc.appComponent.activityNavHost();
                    Preconditions.checkNotNull(navHost);
                    confirmFragment.navHost = navHost;
                    // This is the ConvertRateHolder built in the constructor's default branch for
                    // kind 0.
                    confirmFragment.viewModelFactory = (ConvertRateHolder) provider.instance;
                    return;
                }
            case 1:
                {
                    MarketplaceFilterFragment filterFragment = (MarketplaceFilterFragment) fragment;
                    RootComponent fc = this.fc;
                    ActivityNavHost navHost = fc.appComponent.activityNavHost();
                    Preconditions.checkNotNull(navHost);
                    filterFragment.navHost = navHost;
                    // This branch sets navHost before tracker, so a failed navHost check leaves
                    // tracker unset.
                    filterFragment.tracker = fc.tracker();
                    filterFragment.viewModelFactory = (StateHolder) provider.instance;
                    return;
                }
            case 2:
                {
                    MarketplaceOfferFragment offerFragment = (MarketplaceOfferFragment) fragment;
                    RootComponent fc = this.fc;
                    offerFragment.tracker = fc.tracker();
                    AppComponent appComponent = fc.appComponent;
                    ActivityNavHost navHost = appComponent.activityNavHost();
                    Preconditions.checkNotNull(navHost);
                    offerFragment.navHost = navHost;
                    offerFragment.offerFactory = (OfferViewModelDependencies) provider.instance;
                    SessionHolder sessionHolder = appComponent.sessionHolder();
                    Preconditions.checkNotNull(sessionHolder);
                    // The SessionHolder from AppComponent goes into the field named
                    // analyticsTracker.
                    offerFragment.analyticsTracker = sessionHolder;
                    return;
                }
            case 3:
                {
                    PinUnlockFragment pinFragment = (PinUnlockFragment) fragment;
                    RootComponent fc = this.fc;
                    pinFragment.tracker = fc.tracker();
                    AppComponent appComponent = fc.appComponent;
                    ActivityNavHost navHost = appComponent.activityNavHost();
                    Preconditions.checkNotNull(navHost);
                    pinFragment.navHost = navHost;
                    // The application Context backs a new AppRestarter, and AlertDialogFactory
                    // gets its own provideContext call. Both objects are created on every
                    // navigate, while pinState comes from the constructor.
                    Context context = ContextHelper.provideContext(appComponent.application);
                    pinFragment.pinRepository = new AppRestarter(context);
                    pinFragment.pinNavigator = new AlertDialogFactory(ContextHelper.provideContext(appComponent.application));
                    pinFragment.pinState = (PinDependencies) provider.instance;
                    return;
                }
            case 4:
                {
                    Setup2FAAppFragment setupFragment = (Setup2FAAppFragment) fragment;
                    RootComponent fc = this.fc;
                    setupFragment.tracker = fc.tracker();
                    ActivityNavHost navHost = fc.appComponent.activityNavHost();
                    Preconditions.checkNotNull(navHost);
                    setupFragment.navHost = navHost;
                    // This is the Setup2FAAppViewModelFactory built from the four providers in
                    // constructor case 4.
                    setupFragment.dependencies = (Setup2FAAppViewModelFactory) provider.instance;
                    return;
                }
            case 5:
                {
                    TradeOnboardingFragment onboardingFragment = (TradeOnboardingFragment) fragment;
                    RootComponent fc = this.fc;
                    onboardingFragment.tracker = fc.tracker();
                    AppComponent appComponent = fc.appComponent;
                    ActivityNavHost navHost = appComponent.activityNavHost();
                    Preconditions.checkNotNull(navHost);
                    onboardingFragment.navHost = navHost;
                    SessionHolder session = appComponent.sessionHolder();
                    Preconditions.checkNotNull(session);
                    // Same layout as TradeSuccessFragment in CryptoFragmentInjectorSet: the
                    // SessionHolder fills viewModelFactory, and the per-kind object, here
                    // PagingTelemetry, goes into navigator.
                    onboardingFragment.viewModelFactory = session;
                    onboardingFragment.navigator = (PagingTelemetry) provider.instance;
                    return;
                }
            default:
                {
                    // Reached for kind 6, whose constructor branch wrapped the VerifyDependencies
                    // cast below.
                    VerifyUploadedVideoFragment verifyUploadedVideoFragment = (VerifyUploadedVideoFragment) fragment;
                    RootComponent fc = this.fc;
                    verifyUploadedVideoFragment.tracker = fc.tracker();
                    AppComponent appComponent = fc.appComponent;
                    ActivityNavHost navHost = appComponent.activityNavHost();
                    Preconditions.checkNotNull(navHost);
                    verifyUploadedVideoFragment.navHost = navHost;
                    // Called on every injection of this kind, after navHost is set and before
                    // viewModelFactory is assigned. No other branch in either injector calls it.
                    appComponent.warmUp();
                    verifyUploadedVideoFragment.viewModelFactory = (VerifyDependencies) provider.instance;
                    return;
                }
        }
    }
}
