/*
 * Builds and injects the dependencies of one of seven crypto-wallet screens, chosen by an integer
 * kind given to the constructor. The constructor picks a branch by kind and reads the providers it
 * needs from the RootComponent. It assembles them into a screen-specific object and wraps that in
 * the ProviderWrapper kept in provider. navigate, the FragmentNavigator method, casts the incoming
 * Fragment to the screen class for the same kind, fills its fields from the RootComponent and its
 * AppComponent, and hands it the object the constructor wrapped. The fragment passed in must be of
 * the class its kind expects, or the cast throws ClassCastException.
 */
package app.injection;

import phone.verification.AccountSource;

import android.content.Context;

import androidx.fragment.app.Fragment;

import core.AppComponent;

import app.store.ChatStore;

import app.biometric.BiometricSource;

import app.provider.wrap.WrapperProvider;

import dagger.internal.Preconditions;

import app.holder2.ClientFactory;

import com.velravik.features.convert.convert.ConvertCryptoFragment;
import com.velravik.features.convert.convert.ConvertRateHolder;
import com.velravik.features.receive.ReceiveCryptoFragment;
import com.velravik.features.solronix.success.TradeSuccessFragment;
import com.velravik.wallet.feature.account.twofactor.Setup2FAFragment;
import com.velravik.wallet.feature.newverification.video.preview.VideoPreviewFragment;

import configs.ConfigSource;

import convertdeps.ConvertDependencies;

import app.kyc.Coordinator;

import wrapper.ProviderFactory;

import app.offersearch.DisputeHolder;

import documents.DocumentProvider;

import app.features.crypto.HomeFragment;
import app.features.crypto.DependencyHolder;
import app.features.crypto.ViewModelDependencies;

import app.analytics.providers.TrackerProvider;

import app.marketplace2.MarketplaceComponent;
import app.marketplace2.MarketplaceDependencies;
import app.marketplace2.OffersScreen;

import app.modules.ModuleFactory;

import navigation.ActivityNavHost;

import app.fragment2.FragmentNavigator;

import app.flow.mapping.OptionsFactory;

import preview.PreviewDependencies;

import app.providers.ContextHelper;
import registry.PairFactory;
import providers.ProviderWrapper;
import providers.ScopedProvider;

import app.receive.MessagingHolder;

import app.flow2.ResourceHolder;

import app.session2.SessionHolder;

import shared.SharedDependency;


import sourcing.SourceFactory;

import app.offer.bankaccounts.SettingsProviderSwitch;

import topbar.TopBarDefaults;

import app.solronix.ChatStateHolder;

import twofactor.Setup2FAViewModelFactory;

import verificationui.VerificationUiHolder;

/**
 * Kinds pair across the two switches as follows: 0 ConvertCryptoFragment with ConvertRateHolder, 1
 * HomeFragment with DependencyHolder, 2 OffersScreen with MarketplaceComponent, 3
 * ReceiveCryptoFragment with MessagingHolder, 4 Setup2FAFragment with Setup2FAViewModelFactory, 5
 * TradeSuccessFragment with ChatStateHolder, 6 VideoPreviewFragment with VerificationUiHolder. The
 * constructor serves kind 0 from its default branch, and navigate serves kind 6 from its default
 * branch. Only kinds 0 through 6 therefore pair a built object with the fragment class that casts
 * it.
 */
public final class CryptoFragmentInjectorSet implements FragmentNavigator {
    // Selects which fragment this injector builds and fills.
    public final int kind;
    /**
     * Root graph kept past construction, because navigate reads tracker(), analyticsTracker() and
     * appComponent from it only when a fragment arrives.
     */
    public final RootComponent fc;
    /**
     * Built once in the constructor, so every fragment injected through this injector receives the
     * same wrapper's instance rather than a fresh graph per navigate call.
     */
    public final ProviderWrapper provider;

    /**
     * Each branch assigns both final fields, this.fc and provider, and then returns, which meets
     * Java's definite-assignment rule on every path. A new branch must set both fields too, or the
     * class stops compiling. Every branch wraps its result with the same leading 24; only the
     * wrapped object changes with kind.
     */
    public CryptoFragmentInjectorSet(RootComponent fc, int i) {
        kind = i;
        // Any kind without its own case falls to default and builds the convert graph. That
        // includes kind 0.
        switch (i) {
            case 1:
                {
                    this.fc = fc;
                    AccountSource homeSourceProvider = fc.homeSourceProvider;
                    // homeSourceProvider is wrapped in a new WrapperProvider, with second argument
                    // 0, before joining the home graph. Each injector of this kind therefore owns
                    // its own wrapper around the shared source.
                    WrapperProvider sourceBinding = new WrapperProvider(homeSourceProvider, 0);
                    Coordinator homeCoordinator = fc.homeCoordinator;
                    ProviderFactory primaryDataSource = fc.primaryDataSource;
                    ProviderFactory secondaryDataSource = fc.secondaryDataSource;
                    SharedDependency homeSharedDependency = fc.homeSharedDependency;
                    TrackerProvider homeLazyProvider = fc.homeLazyProvider;
                    TrackerProvider homeSecondaryLazyProvider = fc.homeSecondaryLazyProvider;
                    TrackerProvider receiveLazyProvider = fc.receiveLazyProvider;
                    TrackerProvider convertLazyProvider = fc.convertLazyProvider;
                    AccountSource sourceProvider = fc.sourceProvider;
                    SwitchingProviderThree viewState = fc.viewState;
                    DocumentProvider documentProvider = fc.documentProvider;
                    AccountSource marketSourceProvider = fc.marketSourceProvider;
                    ConfigSource homeConfigSource = fc.homeConfigSource;
                    SwitchingProviderThree homeDelegate = fc.homeDelegate;
                    SwitchingProviderThree homeSecondaryDelegate = fc.homeSecondaryDelegate;
                    SwitchingProviderThree homeThirdDelegate = fc.homeThirdDelegate;
                    SharedDependency sharedDependency = fc.sharedDependency;
                    ScopedProvider scopedProvider = fc.scopedProvider;
                    // Nineteen arguments with repeated types: SharedDependency, TrackerProvider,
                    // AccountSource and SwitchingProviderThree each appear more than once. A swap
                    // within a type still compiles, so the order must match ViewModelDependencies'
                    // parameters.
                    ViewModelDependencies homeDependencies = new ViewModelDependencies(homeCoordinator, primaryDataSource,
                            secondaryDataSource, sourceBinding, homeSharedDependency, homeLazyProvider,
                            homeSecondaryLazyProvider, receiveLazyProvider, convertLazyProvider, sourceProvider,
                            viewState, documentProvider, marketSourceProvider, homeConfigSource, homeDelegate,
                            homeSecondaryDelegate, homeThirdDelegate, sharedDependency, scopedProvider);
                    // This DependencyHolder is the object navigate later casts back and assigns to
                    // HomeFragment.homeController.
                    DependencyHolder homeFactory = new DependencyHolder(homeDependencies);
                    provider = new ProviderWrapper(24, homeFactory);
                    return;
                }
            case 2:
                {
                    this.fc = fc;
                    PairFactory pairs = fc.pairs;
                    // Both switches are built over the same fc.pairs and differ only in their
                    // second argument, 3 and 2. They are separate instances, and
                    // MarketplaceDependencies tells them apart only by position.
                    SettingsProviderSwitch settingsSwitch = new SettingsProviderSwitch(pairs, 3);
                    SettingsProviderSwitch secondarySettingsSwitch = new SettingsProviderSwitch(pairs, 2);
                    AccountSource marketBaseSourceProvider = fc.marketBaseSourceProvider;
                    // marketSource wraps marketBaseSourceProvider with leading 4. It is passed
                    // separately from fc.marketSourceProvider, and since both are AccountSource,
                    // exchanging them still compiles.
                    AccountSource marketSource = new AccountSource(4, marketBaseSourceProvider);
                    SwitchingProviderThree activeTrades = fc.activeTrades;
                    // A new ClientFactory over fc.activeTrades with second argument 0.
                    // FragmentInjectorSet builds its own over the same source with 3 and 1, so no
                    // two injectors share one.
                    ClientFactory clientFactory = new ClientFactory(activeTrades, 0);
                    SharedDependency sharedDependency = fc.sharedDependency;
                    ScopedProvider scopedProvider = fc.scopedProvider;
                    SharedDependency marketSharedDependency = fc.marketSharedDependency;
                    ClientFactory marketClientFactory = fc.marketClientFactory;
                    // This slot takes fc.identityDocumentProvider, not the fc.documentProvider
                    // used by the home branch.
                    DocumentProvider documentProvider = fc.identityDocumentProvider;
                    SwitchingProviderThree marketDelegate = fc.marketDelegate;
                    SwitchingProviderThree viewState = fc.viewState;
                    AccountSource marketSourceProvider = fc.marketSourceProvider;
                    AccountSource sourceProvider = fc.sourceProvider;
                    TrackerProvider marketLazyProvider = fc.marketLazyProvider;
                    TrackerProvider marketSecondaryLazyProvider = fc.marketSecondaryLazyProvider;
                    ConfigSource marketConfigSource = fc.marketConfigSource;
                    TrackerProvider marketTertiaryLazyProvider = fc.marketTertiaryLazyProvider;
                    // Seventeen arguments with repeated types, including two SharedDependency, two
                    // ClientFactory, three AccountSource and three TrackerProvider. Only parameter
                    // order keeps them apart.
                    MarketplaceDependencies marketplaceDependencies = new MarketplaceDependencies(sharedDependency,
                            scopedProvider, settingsSwitch, secondarySettingsSwitch, marketSource, clientFactory,
                            marketSharedDependency, marketClientFactory, documentProvider, marketDelegate, viewState,
                            marketSourceProvider, sourceProvider, marketLazyProvider, marketSecondaryLazyProvider,
                            marketConfigSource, marketTertiaryLazyProvider);
                    // navigate casts this MarketplaceComponent back and assigns it to
                    // OffersScreen.filterState.
                    MarketplaceComponent marketplaceComponent = new MarketplaceComponent(marketplaceDependencies);
                    provider = new ProviderWrapper(24, marketplaceComponent);
                    return;
                }
            case 3:
                {
                    this.fc = fc;
                    TrackerProvider receiveLazyProvider = fc.receiveLazyProvider;
                    SourceFactory receiveSourceFactory = fc.receiveSourceFactory;
                    AccountSource sourceProvider = fc.sourceProvider;
                    SharedDependency sharedDependency = fc.sharedDependency;
                    ScopedProvider scopedProvider = fc.scopedProvider;
                    // Five providers, in this order, feed MessagingHolder, which navigate later
                    // gives to ReceiveCryptoFragment as receiveState. FragmentInjectorSet calls
                    // FactoryProviders with four and with three arguments, so what each position
                    // means depends on the call.
                    FactoryProviders receiveArgs = new FactoryProviders(
                            receiveLazyProvider, receiveSourceFactory, sourceProvider, sharedDependency,
                            scopedProvider);
                    MessagingHolder receiveFactory = new MessagingHolder(receiveArgs);
                    provider = new ProviderWrapper(24, receiveFactory);
                    return;
                }
            case 4:
                {
                    this.fc = fc;
                    TrackerProvider twoFactorLazyProvider = fc.twoFactorLazyProvider;
                    OptionsFactory optionsFactory = fc.optionsFactory;
                    SharedDependency sharedDependency = fc.sharedDependency;
                    // The two-factor tracker, the options factory and the shared dependency, with
                    // a trailing 5, form the ModuleFactory behind Setup2FAViewModelFactory.
                    // navigate assigns that factory to Setup2FAFragment.viewModelFactory.
                    ModuleFactory moduleFactory = new ModuleFactory(twoFactorLazyProvider, optionsFactory,
                            sharedDependency, 5);
                    Setup2FAViewModelFactory setupViewModelFactory = new Setup2FAViewModelFactory(moduleFactory);
                    provider = new ProviderWrapper(24, setupViewModelFactory);
                    return;
                }
            case 5:
                {
                    this.fc = fc;
                    SharedDependency sharedDependency = fc.sharedDependency;
                    ScopedProvider scopedProvider = fc.scopedProvider;
                    // ChatStore bundles the shared and scoped providers behind a leading 9 for
                    // ChatStateHolder, which navigate stores as TradeSuccessFragment.navigator.
                    ChatStore argumentPair = new ChatStore(9, sharedDependency, scopedProvider);
                    ChatStateHolder successFactory = new ChatStateHolder(argumentPair);
                    provider = new ProviderWrapper(24, successFactory);
                    return;
                }
            case 6:
                {
                    this.fc = fc;
                    SharedDependency sharedDependency = fc.sharedDependency;
                    // The video preview graph needs only the shared dependency, which makes it the
                    // smallest one the constructor builds.
                    PreviewDependencies previewDependencies = new PreviewDependencies(sharedDependency);
                    VerificationUiHolder verificationUiHolder = new VerificationUiHolder(previewDependencies);
                    provider = new ProviderWrapper(24, verificationUiHolder);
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
                    // Eleven arguments, including three AccountSource and two ProviderWrapper
                    // values, so a swap within a type still compiles and only order keeps them
                    // apart. FragmentInjectorSet builds the same graph for its kind 0, but each
                    // injector makes its own ConvertRateHolder.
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
        // Each branch first casts fragment to the class its kind expects, then sets tracker and
        // navHost, then the remaining fields. Every object taken from AppComponent passes
        // Preconditions.checkNotNull, which throws NullPointerException. A missing binding
        // therefore fails at injection rather than when the screen first uses the field.
        switch (kind) {
            case 0:
                {
                    ConvertCryptoFragment convertFragment = (ConvertCryptoFragment) fragment;
                    RootComponent fc = this.fc;
                    convertFragment.tracker = fc.tracker();
                    AppComponent appComponent = fc.appComponent;
                    ActivityNavHost navHost = appComponent.activityNavHost();
                    Preconditions.checkNotNull(navHost);
                    convertFragment.navHost = navHost;
                    SessionHolder sessionHolder = appComponent.sessionHolder();
                    Preconditions.checkNotNull(sessionHolder);
                    convertFragment.sessionHolder = sessionHolder;
                    // This cast holds because kind 0 took the constructor's default branch, which
                    // wrapped a ConvertRateHolder.
                    convertFragment.viewModelFactory = (ConvertRateHolder) provider.instance;
                    return;
                }
            case 1:
                {
                    // HomeFragment receives the most fields of any kind: tracker and
                    // analyticsTracker from fc, four null-checked objects from AppComponent, the
                    // shared TopBarDefaults singleton, and the DependencyHolder built in
                    // constructor case 1.
                    HomeFragment homeFragment = (HomeFragment) fragment;
                    RootComponent fc = this.fc;
                    homeFragment.tracker = fc.tracker();
                    AppComponent appComponent = fc.appComponent;
                    ActivityNavHost navHost = appComponent.activityNavHost();
                    Preconditions.checkNotNull(navHost);
                    homeFragment.navHost = navHost;
                    SessionHolder sessionHolder = appComponent.sessionHolder();
                    Preconditions.checkNotNull(sessionHolder);
                    // The SessionHolder from AppComponent goes into the field named
                    // verificationHolder.
                    homeFragment.verificationHolder = sessionHolder;
                    DisputeHolder disputeHolder = appComponent.disputeHolder();
                    Preconditions.checkNotNull(disputeHolder);
                    homeFragment.notificationsHolder = disputeHolder;
                    homeFragment.analyticsTracker = fc.analyticsTracker();
                    BiometricSource biometricSource = appComponent.biometricSource();
                    Preconditions.checkNotNull(biometricSource);
                    homeFragment.isLoggedInUseCase = biometricSource;
                    // TopBarDefaults.INSTANCE is a single shared object, so every HomeFragment,
                    // and every OffersScreen through tutorialState, holds the same one.
                    homeFragment.topBarState = TopBarDefaults.INSTANCE;
                    homeFragment.homeController = (DependencyHolder) provider.instance;
                    return;
                }
            case 2:
                {
                    OffersScreen offersScreen = (OffersScreen) fragment;
                    RootComponent fc = this.fc;
                    offersScreen.tracker = fc.tracker();
                    AppComponent appComponent = fc.appComponent;
                    ActivityNavHost navHost = appComponent.activityNavHost();
                    Preconditions.checkNotNull(navHost);
                    offersScreen.navHost = navHost;
                    SessionHolder searchStore = appComponent.sessionHolder();
                    Preconditions.checkNotNull(searchStore);
                    offersScreen.searchStore = searchStore;
                    // This is the MarketplaceComponent built in constructor case 2.
                    offersScreen.filterState = (MarketplaceComponent) provider.instance;
                    offersScreen.tutorialState = TopBarDefaults.INSTANCE;
                    return;
                }
            case 3:
                {
                    ReceiveCryptoFragment receiveCryptoFragment = (ReceiveCryptoFragment) fragment;
                    RootComponent fc = this.fc;
                    receiveCryptoFragment.tracker = fc.tracker();
                    AppComponent appComponent = fc.appComponent;
                    ActivityNavHost navHost = appComponent.activityNavHost();
                    Preconditions.checkNotNull(navHost);
                    receiveCryptoFragment.navHost = navHost;
                    SessionHolder walletRepository = appComponent.sessionHolder();
                    Preconditions.checkNotNull(walletRepository);
                    receiveCryptoFragment.walletRepository = walletRepository;
                    // This is the MessagingHolder built in constructor case 3.
                    receiveCryptoFragment.receiveState = (MessagingHolder) provider.instance;
                    return;
                }
            case 4:
                {
                    Setup2FAFragment setup2FAFragment = (Setup2FAFragment) fragment;
                    RootComponent fc = this.fc;
                    setup2FAFragment.tracker = fc.tracker();
                    AppComponent appComponent = fc.appComponent;
                    ActivityNavHost navHost = appComponent.activityNavHost();
                    Preconditions.checkNotNull(navHost);
                    setup2FAFragment.navHost = navHost;
                    // The Setup2FAViewModelFactory built in constructor case 4 is assigned before
                    // the session holder is fetched and checked. A failed check therefore leaves
                    // viewModelFactory already set.
                    setup2FAFragment.viewModelFactory = (Setup2FAViewModelFactory) provider.instance;
                    SessionHolder helper = appComponent.sessionHolder();
                    Preconditions.checkNotNull(helper);
                    setup2FAFragment.helper = helper;
                    // A new ScreenRouter is created on every call, so no two Setup2FAFragment
                    // instances injected here share a router.
                    setup2FAFragment.router = new routing.ScreenRouter();
                    // The sheets that the screen shows over itself are injected through it.
                    setup2FAFragment.androidInjector = fc.createFragmentFactories();
                    return;
                }
            case 5:
                {
                    TradeSuccessFragment tradeSuccessFragment = (TradeSuccessFragment) fragment;
                    RootComponent fc = this.fc;
                    tradeSuccessFragment.tracker = fc.tracker();
                    AppComponent appComponent = fc.appComponent;
                    ActivityNavHost navHost = appComponent.activityNavHost();
                    Preconditions.checkNotNull(navHost);
                    tradeSuccessFragment.navHost = navHost;
                    SessionHolder session = appComponent.sessionHolder();
                    Preconditions.checkNotNull(session);
                    // The SessionHolder fills viewModelFactory, while the ChatStateHolder from
                    // constructor case 5 goes into navigator.
                    tradeSuccessFragment.viewModelFactory = session;
                    tradeSuccessFragment.navigator = (ChatStateHolder) provider.instance;
                    DisputeHolder mainScreen = appComponent.disputeHolder();
                    Preconditions.checkNotNull(mainScreen);
                    tradeSuccessFragment.mainScreen = mainScreen;
                    // The Context comes from the application through ContextHelper. A new
                    // ResourceHolder, with second argument 0, is built from it on every call.
                    Context context = ContextHelper.provideContext(appComponent.application);
                    tradeSuccessFragment.feedbackLauncher = new ResourceHolder(context, 0);
                    return;
                }
            default:
                {
                    // Reached for kind 6, whose constructor branch built the VerificationUiHolder
                    // cast below. navHost is the only AppComponent object this branch needs, so it
                    // reads appComponent inline.
                    VideoPreviewFragment videoPreviewFragment = (VideoPreviewFragment) fragment;
                    RootComponent fc = this.fc;
                    videoPreviewFragment.tracker = fc.tracker();
                    ActivityNavHost navHost = fc.appComponent.activityNavHost();
                    Preconditions.checkNotNull(navHost);
                    videoPreviewFragment.navHost = navHost;
                    videoPreviewFragment.viewModelFactory = (VerificationUiHolder) provider.instance;
                    return;
                }
        }
    }
}
