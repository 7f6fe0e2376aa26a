package app.injection;

import java.util.HashMap;
import java.util.Map;

import app.analytics.params.ScreenViewTracker;
import app.analytics3.AppsFlyerTracker;
import app.analytics3.FirebaseTracker;
import app.analytics3.MobileMetricsTracker;
import app.auth4.AuthErrorHandler;
import app.bridge.CallbackHolder;
import app.bridge.ResultHolder;
import app.bridge.StateHolder;
import app.component.AppComponents;
import app.core2.ModuleHolder;
import app.debug.DebugFlagsViewModel;
import app.flow.emit.ValueHolder;
import app.fragment2.FragmentNavigatorFactory;
import app.fragment2.Scope2;
import app.metrics.AppContext;
import app.pair.CallPair;
import app.receiver.ListenerGroup;
import app.state2.ScreenState;
import app.ui.offers.StateViewModel;
import app.ui3.AppModuleHelper;
import app.utils.AppHelpers;
import app.wrapper2.WrappedConfig;
import args.ArgsFactory;
import config.ConfigModule;
import core.AppComponent;
import dagger.internal.Provider;
import io.sentry.hints.i_2;
import logging.AppLogger;
import maps.ProviderMap;
import perf.logging.ComponentRegistry;
import providers.ValueWrapper;
import retrofit2.Retrofit;
import review.ReviewApi;
import services.ServiceModule;
import state.WrappedState;
import viewmodel.ViewModelFactory;
import app.analytics.params.EventDispatcher;
import app.analytics.params.TrackerHolder;
import app.repository.RemoteResultRepository;
import app.verification.VerificationApi;
import app.auth2.AuthTokenHolder;
import app.holder.service.ServiceHolder;
import app.holder2.ListenerHolder;
import app.mj.wrap.MjWrapper;
import app.splash.SplashViewModel;
import app.version.VersionApi;
import app.version.VersionService;
import configuration.AppConfiguration;
import errors.ErrorHandler;

/**
 * The component that the screens are injected from. It keeps the modules it was built with and the
 * application's AppComponent, and binds each fragment class to the factory of its injector.
 */
public final class RootComponent {
    public final RootComponent self = this;
    public final ComponentRegistry registry;
    public final ConfigModule configModule;
    public final AppHelpers helpers;
    public final AppLogger logger;
    public final ComponentRegistry secondRegistry;
    public final ArgsFactory argsFactory;
    public final AppLogger secondLogger;
    public final AppLogger thirdLogger;
    public final ComponentRegistry thirdRegistry;
    public final ServiceModule serviceModule;
    public final ArgsFactory secondArgsFactory;
    public final i_2 hints;
    public final AppHelpers secondHelpers;
    public final AppModuleHelper moduleHelper;
    public final ComponentRegistry fourthRegistry;
    public final ServiceModule secondServiceModule;
    public final ConfigModule secondConfigModule;
    public final AppComponent appComponent;
    /** The injector factory of each fragment class that the screens are injected through. */
    public final Map<Class<?>, Provider<FragmentNavigatorFactory>> factories = new HashMap<>();
    /** The phone number module that the country pickers' utility is built from. */
    public final app.context.PairFactory pairInput = new app.context.PairFactory();
    public final app.context.PairFactory resources = pairInput;
    public final app.kyc.Coordinator coordinator;
    /** The screens' handler of auth errors (kind 0), the provider that each view model factory takes last but one. */
    public final app.factory.ProviderFactory providerFactory;
    /** The screens' shared error handler, the provider that each view model factory takes last. */
    public final registry.ServiceRegistry serviceRegistry;
    /** The auth-error handler's provider under the name that the email, filter and dispute graphs use. */
    public final app.factory.ProviderFactory factory;
    /** The same two, under the names that the home, receive, convert and PIN graphs use. */
    public final shared.SharedDependency sharedDependency;
    public final providers.ScopedProvider scopedProvider;
    /** The wallet repository over the wallet API, one instance for the component. */
    public final providers.ProviderWrapper walletRepository;
    /** The select-wallet screen's providers: its tracker, wallets, crypto currencies and balance visibility. */
    public final app.analytics.providers.TrackerProvider connectivitySource;
    public final app.currency.FactoryProvider currencyFactory;
    public final app.holder2.ClientFactory clientFactory;
    public final SwitchingProviderThree balanceStateSource;
    /** The registration tracker (TrackerProvider kind 2), as the sign-in and sign-up graphs take it. */
    public final app.analytics.providers.TrackerProvider indexedProvider;
    /** The sender of the auth requests, from the application graph; LocaleFactory kind 0 builds the sign-in requests on it. */
    public final registry.PairFactory pairFactory;
    /** The email verification service over its API, one instance for the component. */
    public final providers.ProviderWrapper walletProvider;
    /** The biometric session store, as the sign-in graph takes it. */
    public final providers.ProviderWrapper tradeProvider;
    /** The password and email strength checker that the sign-in and email input screens take. */
    public final Provider lazyProvider;
    /** The resource provider (the application graph's AccountSource kind 16). */
    public final phone.verification.AccountSource uiBinding;
    /** The config source over the app's event flow provider (kind 0). */
    public final app.flow.mapping.OptionsFactory optionsFactory;
    /** The biometric source, as the PIN screens' view model factories read it. */
    public final SwitchingProviderThree biometricSourceProvider;
    /** The hedging flow's router and navigator holder: one instance that the flow's screens share. */
    public final Provider hedgingStateHolderProvider;
    public final Provider sessionHolderProvider;
    /** The send flow's router, navigator holder and feature flags: one instance that the flow's screens share. */
    public final Provider dataBundleProvider;
    /** The issuing countries screen's verification API and session storage (FragmentMembersInjector case 1). */
    public final Provider documentsProvider;
    /** The asset details screen's taxonomy (SwitchingProviderThree kind 18), paired with its wallet repository. */
    public final SwitchingProviderThree tradesViewModel;
    public final Provider apiProvider;
    /** The screens' trackers, as the home, receive, convert, offer and marketplace graphs take them. */
    public final app.analytics.providers.TrackerProvider homeLazyProvider;
    public final app.analytics.providers.TrackerProvider homeSecondaryLazyProvider;
    public final app.analytics.providers.TrackerProvider receiveLazyProvider;
    public final app.analytics.providers.TrackerProvider convertLazyProvider;
    public final app.analytics.providers.TrackerProvider marketLazyProvider;
    public final app.analytics.providers.TrackerProvider marketSecondaryLazyProvider;
    public final app.analytics.providers.TrackerProvider marketTertiaryLazyProvider;
    /** The resource provider under the name that the home, receive, convert, offer and verify graphs use. */
    public final phone.verification.AccountSource sourceProvider;
    /** The application graph's objects that the home and marketplace graphs take. */
    public final SwitchingProviderThree viewState;
    public final SwitchingProviderThree homeDelegate;
    public final SwitchingProviderThree homeSecondaryDelegate;
    public final SwitchingProviderThree homeThirdDelegate;
    public final SwitchingProviderThree marketDelegate;
    public final SwitchingProviderThree activeTrades;
    /** The receive screen's address use case over the wallet repository. */
    public final sourcing.SourceFactory receiveSourceFactory;
    /** The wallets' token holder over the taxonomy, as the convert graph takes it. */
    public final app.holder2.ClientFactory convertClientFactory;
    /** The gift card API (the offer graph's cache holder) and the profile repository (its store holder). */
    public final providers.ProviderWrapper orderProvider;
    public final app.offer.bankaccounts.StoreProviderSwitch storeProviderSwitch;
    /** The KYC verification helper and the asset screen's tracker (app.factory.ProviderFactory kinds 2 and 3). */
    public final app.factory.ProviderFactory homeSharedDependency;
    public final app.factory.ProviderFactory firstProviderFactory;
    public final app.factory.ProviderFactory secondProviderFactory;
    /** The resource provider under the names that the sign-in, account status, asset and convert graphs use. */
    public final phone.verification.AccountSource accountSource;
    public final phone.verification.AccountSource convertAccountSource;
    /** The send screen's resources, and the provider whose component hands it the feature flags. */
    public final phone.verification.AccountSource options;
    public final SwitchingProviderThree dataProvider;
    /** The send success screen's session and dispute holders, and the send screens' receive-screen tracker. */
    public final SwitchingProviderThree notificationSource;
    public final SwitchingProviderThree inviteSource;
    public final app.analytics.providers.TrackerProvider resourceProvider;
    /** The send confirmation screen's shared router holder and its receive-screen tracker. */
    public final Provider provider;
    public final app.analytics.providers.TrackerProvider sourceFactoryD;
    /** The Lightning repository over its API, one instance for the component, and the Lightning send screens' invoice tracker. */
    public final providers.ProviderWrapper providerWrapper;
    public final sourcing.SourceFactory sourceFactory;
    /** The 2FA sign-in screen's email verification service, login analytics, code validator and cache. */
    public final providers.ProviderWrapper flowProvider;
    public final Provider bankProvider;
    public final Provider lazyDependency;
    public final SwitchingProviderThree auxiliaryRegistry;
    /** The 2FA sign-in graph's tenth provider: the helpers that its view model takes. */
    public final registry.ServiceRegistry shareSource;
    /** The trade cancel screen's tracker (TrackerProvider kind 6, ItemParamsBuilder). */
    public final app.analytics.providers.TrackerProvider resourceFactory;
    /** The email verification screens' verification service, registration tracker and cache provider. */
    public final providers.ProviderWrapper providerWrapperC;
    public final app.analytics.providers.TrackerProvider sourceFactoryC;
    public final SwitchingProviderThree activeTradesB;
    /** The fiat picker's country code map, one instance for the component. */
    public final providers.ScopedProvider filterScopedProvider;
    /** The PIN screen's activity holder and its dialog factory (one instance for the component). */
    public final SwitchingProviderThree sessionState;
    public final providers.ScopedProvider servicesHolder;
    /** The 2FA app setup screen's two-factor source (OfferWrapperProvider kind 1 makes its details wrapper of it). */
    public final providers.ProviderWrapper offerProvider;
    /** The application context's holder, as the 2FA app setup screen takes it. */
    public final providers.SingleProvider userProvider;
    /** The provider whose component hands the 2FA screens the signed-in account (its event flow provider). */
    public final SwitchingProviderThree tradeState;
    /** The error cache (SwitchingProviderThree kind 9) under the name the release, sign-up and transactions graphs use. */
    public final SwitchingProviderThree tradesState;
    /** The personal-info screen's document repository over the verification API (kind 0). */
    public final identity.document.DocumentSource documentSource;
    /** The uploaded-video confirmation's verification API (DocumentProvider kind 7 makes its user session of it). */
    public final providers.ProviderWrapper verificationProvider;
    /** The session holder (SwitchingProviderThree kind 16), as the uploaded-video confirmation takes it. */
    public final SwitchingProviderThree identityState;
    /** The marketplace's country code provider (kind 4), logger holder (ClientFactory kind 4), KYC level handler (AccountSource kind 25) and session API holder (kind 26, that kind 4 wraps). */
    public final app.factory.ProviderFactory marketSharedDependency;
    public final app.holder2.ClientFactory marketClientFactory;
    public final phone.verification.AccountSource marketSourceProvider;
    public final phone.verification.AccountSource marketBaseSourceProvider;
    /** The 2FA setup screen's account tracker (TrackerProvider kind 8). */
    public final app.analytics.providers.TrackerProvider twoFactorLazyProvider;
    /** The taxonomy that the preferred-currency screen's cache holder (ClientFactory kind 3) is built over. */
    public final SwitchingProviderThree clientSource;
    /** The phone verification endpoints (AccountSource kind 29) that the 2FA phone setup screen takes, and the resource provider of the email verification graph. */
    public final phone.verification.AccountSource accountSourceB;
    public final phone.verification.AccountSource accountSourceC;
    /** The payment method picker's source over the payment methods API, one instance for the component (StateBoxProvider kinds 0 and 1 read it). */
    public final providers.ProviderWrapper stateSource;
    /** The home screen's verification entry (DocumentProvider kind 8) and the marketplace's identity holder (kind 9). */
    public final documents.DocumentProvider documentProvider;
    public final documents.DocumentProvider identityDocumentProvider;
    /** The offer API (PairFactory kind 2) that the marketplace's and offer screens' holders are built over. */
    public final registry.PairFactory pairs;
    /** The home screen's KYC status holder (ConfigSource kind 0) and the marketplace's tutorial preferences (kind 2). */
    public final configs.ConfigSource homeConfigSource;
    public final configs.ConfigSource marketConfigSource;
    /** The app's event flow provider, that the preferred-currency screen's config source (OptionsFactory kind 2) is built over. */
    public final SwitchingProviderThree optionsSource;
    /** The home screen's exchange rates (WrapperProvider kind 0 wraps them), its dependencies and its two item holders. */
    public final phone.verification.AccountSource homeSourceProvider;
    public final app.kyc.Coordinator homeCoordinator;
    public final wrapper.ProviderFactory primaryDataSource;
    public final wrapper.ProviderFactory secondaryDataSource;
    /** The convert screen's wallets, its id source and its rate repository (ConvertDependencies' second, third and sixth). */
    public final providers.ProviderWrapper convertProvider;
    public final providers.ProviderWrapper convertStateProvider;
    public final registry.PairFactory convertPairs;
    /** The chat's photo files (a FileStorage) and its upload APIs, that the upload use case is built over. */
    public final registry.PairFactory primaryUploadPair;
    public final registry.PairFactory secondaryUploadPair;
    /** The trade repository (ProviderFactory kind 2), under the names that the chat, dispute, feedback and attachment graphs use. */
    public final app.usecases.UseCaseSource useCaseSource;
    public final app.trade.TradeSource tradeSource;
    public final app.debug.ProviderFactory debugProvider;
    public final app.debug.ProviderFactory debugProviderFactory;
    /** The onboarding preferences (the trade tutorial's and the chat's). */
    public final app.common.ValueHolder valueHolder;
    /** The chat's config resolver (ProviderFactory kind 17), its analytics listener group (its clock slot), scope, and the inputs of its send-flow dependencies. */
    public final app.debug.ProviderFactory chatResources;
    public final app.debug.ProviderFactory tradeResources;
    public final SwitchingProviderThree authSource;
    public final Provider phoneSource;
    public final Provider tradeRegistry;
    /** The completed orders over the trades API (OrdersProvider kind 1) and the bank accounts' upload service. */
    public final app.orders.OrdersProvider storeSwitch;
    public final app.uploadfile.UploadServiceFactory uploadServiceFactory;
    /** The event flow provider that OptionsFactory kind 4 makes the Lightning send and convert screens' config source of. */
    public final SwitchingProviderThree activeTradesC;
    public final SwitchingProviderThree activeTradesD;
    /** The offer filters API, as the marketplace filter and 2FA screens take it. */
    public final Provider sessionProvider;
    /** The send confirmation's state holder over the shared sendout model (the SelriRo confirm and 2FA screens). */
    public final Provider offerWrapperProvider;
    /** The send screen's state holders over one sendout model, its network model factory and its data bundle. */
    public final Provider sendoutModel;
    public final Provider primaryHolder;
    public final Provider secondaryHolder;
    public final Provider itemFactory;
    public final Provider extraHolder;
    public final Provider injectProvider;
    /** The wallet asset screen's transaction and limit flow (its CastleState's second provider). */
    public final app.di.ConfigProvider configProvider;
    /** The transactions list's and its filter's providers: the balance store, the Lightning repository, the wallet source, the time zone and the invoice tracker. */
    public final ComponentProvider transactionsProvider;
    public final providers.ProviderWrapper transactionSource;
    public final Provider historyRepository;
    public final Provider pendingHistoryRepository;
    public final app.analytics.providers.TrackerProvider transactionIndexedProvider;
    /** The sign-up phone screens' verification endpoints and their repositories (kind 0 verifying, 1 resending). */
    public final phone.verification.AccountSource phoneAccountSource;
    public final signupdata.SignUpDataSource signUpDataSource;
    public final app.wrappers.PhoneVerifySource phoneVerifySource;
    /** The sign-up screens' feature flags, auth event sender, user and country code providers. */
    public final api.ApiProvider signUpApiProvider;
    public final registry.PairFactory signUpPairFactory;
    public final providers.SingleProvider signUpUserProvider;
    public final app.factory.ProviderFactory factory2;
    /** The create-account host's feature flags, identity manager and registration tracker. */
    public final api.ApiProvider snackbarHostProvider;
    public final app.kyc.Coordinator themeWrapper;
    public final app.analytics.providers.TrackerProvider indexedProviderFactory;
    /** The Lightning deposit screen's repository. */
    public final providers.ProviderWrapper tokenProvider;
    /** The password criteria, as the new password and sign-up password screens take them. */
    public final Provider lazyDependencyB;
    public final Provider passwordLazyDependency;
    /** The reset password API that the password reset screens' API holders (AccountFactory) are built over. */
    public final app.provider4.ApiServiceProvider resetPasswordSource;
    public final app.provider4.ApiServiceProvider phoneVerification;
    /** The address details screen's verification API. */
    public final providers.ProviderWrapper providerWrapperB;
    /** The send flow's data bundle, as its 2FA screen takes it. */
    public final app.selriro.SelriRoHolder holderFactory;
    /** The username screen's API holder and its session provider. */
    public final providers.ProviderWrapper uploadProvider;
    public final Provider sessionProviderFactory;

    public RootComponent(ComponentRegistry registry, ConfigModule configModule, AppHelpers helpers, AppLogger logger,
                         ComponentRegistry secondRegistry, ArgsFactory argsFactory, AppLogger secondLogger,
                         AppLogger thirdLogger, ComponentRegistry thirdRegistry, ServiceModule serviceModule,
                         ArgsFactory secondArgsFactory, i_2 hints, AppHelpers secondHelpers,
                         AppModuleHelper moduleHelper, ComponentRegistry fourthRegistry,
                         ServiceModule secondServiceModule, ConfigModule secondConfigModule, AppComponent appComponent) {
        this.registry = registry;
        this.configModule = configModule;
        this.helpers = helpers;
        this.logger = logger;
        this.secondRegistry = secondRegistry;
        this.argsFactory = argsFactory;
        this.secondLogger = secondLogger;
        this.thirdLogger = thirdLogger;
        this.thirdRegistry = thirdRegistry;
        this.serviceModule = serviceModule;
        this.secondArgsFactory = secondArgsFactory;
        this.hints = hints;
        this.secondHelpers = secondHelpers;
        this.moduleHelper = moduleHelper;
        this.fourthRegistry = fourthRegistry;
        this.secondServiceModule = secondServiceModule;
        this.secondConfigModule = secondConfigModule;
        this.appComponent = appComponent;
        this.coordinator = ((AppComponents) app.component.ComponentFactory.instance.component()).coordinator;
        this.providerFactory = new app.factory.ProviderFactory(0);
        this.serviceRegistry = new registry.ServiceRegistry(20);
        this.factory = providerFactory;
        this.sharedDependency = providerFactory;
        this.scopedProvider = new providers.ScopedProvider(serviceRegistry);
        this.walletRepository = new providers.ProviderWrapper(0, (Provider) () -> new app.wallet.fetch.WalletRepository(createRetrofit().create(wallet.WalletApi.class)));
        this.connectivitySource = new app.analytics.providers.TrackerProvider(this, 0);
        this.indexedProvider = new app.analytics.providers.TrackerProvider(this, 2);
        this.currencyFactory = new app.currency.FactoryProvider(walletRepository, 3);
        this.clientFactory = new app.holder2.ClientFactory(new SwitchingProviderThree(appComponent, 18), 2);
        this.balanceStateSource = new SwitchingProviderThree(appComponent, 4);
        this.biometricSourceProvider = new SwitchingProviderThree(appComponent, 3);
        this.optionsFactory = new app.flow.mapping.OptionsFactory(new SwitchingProviderThree(appComponent, 0), 0);
        this.pairFactory = ((AppComponents) app.component.ComponentFactory.instance.component()).authEventSender;
        this.walletProvider = new providers.ProviderWrapper(0, (Provider) () -> new app.verifyemail.flow.VerifyService(createRetrofit().create(app.verification2.EmailConfirmationApi.class)));
        this.tradeProvider = new providers.ProviderWrapper(0, new SwitchingProviderThree(appComponent, 3));
        this.lazyProvider = (Provider) app.validation.PasswordStrengthChecker::new;
        this.documentsProvider = (Provider) () -> createRetrofit().create(VerificationApi.class);
        this.tradesViewModel = new SwitchingProviderThree(appComponent, 18);
        this.apiProvider = (Provider) appComponent::sessionStorage;
        this.uiBinding = ((AppComponents) app.component.ComponentFactory.instance.component()).requestUserActionsBuilder;
        this.hedgingStateHolderProvider = dagger.internal.DoubleCheck.provider((Provider) () -> {
            navigation.Router router = new navigation.Router();
            return new app.screens2.SessionHolder(router, router.navigatorHolder);
        });
        this.sessionHolderProvider = hedgingStateHolderProvider;
        this.dataBundleProvider = dagger.internal.DoubleCheck.provider((Provider) () -> {
            navigation.Router router = new navigation.Router();
            return new app.model.bundles.DataBundle(router, router.navigatorHolder, appComponent.remoteConfig());
        });
        this.homeLazyProvider = new app.analytics.providers.TrackerProvider(this, 8);
        this.homeSecondaryLazyProvider = new app.analytics.providers.TrackerProvider(this, 3);
        this.receiveLazyProvider = new app.analytics.providers.TrackerProvider(this, 1);
        this.convertLazyProvider = new app.analytics.providers.TrackerProvider(this, 5);
        this.marketLazyProvider = new app.analytics.providers.TrackerProvider(this, 7);
        this.marketSecondaryLazyProvider = indexedProvider;
        this.marketTertiaryLazyProvider = new app.analytics.providers.TrackerProvider(this, 9);
        this.sourceProvider = uiBinding;
        this.viewState = new SwitchingProviderThree(appComponent, 3);
        this.homeDelegate = new SwitchingProviderThree(appComponent, 11);
        this.homeSecondaryDelegate = balanceStateSource;
        this.homeThirdDelegate = new SwitchingProviderThree(appComponent, 5);
        this.marketDelegate = new SwitchingProviderThree(appComponent, 19);
        this.activeTrades = new SwitchingProviderThree(appComponent, 18);
        this.receiveSourceFactory = new sourcing.SourceFactory(this, 0);
        this.convertClientFactory = clientFactory;
        this.orderProvider = new providers.ProviderWrapper(0, (Provider) () -> createRetrofit().create(data.api.GiftCardApi.class));
        this.storeProviderSwitch = new app.offer.bankaccounts.StoreProviderSwitch(new providers.ProviderWrapper(0,
                (Provider) () -> new app.marketplace.ProfileRepository(createRetrofit().create(data.api.ProfileApi.class))), 0);
        this.homeSharedDependency = new app.factory.ProviderFactory(new SwitchingProviderThree(appComponent, 8), uiBinding,
                new app.analytics.providers.TrackerProvider(this, 10), providerFactory, 2);
        this.firstProviderFactory = homeSharedDependency;
        this.secondProviderFactory = new app.factory.ProviderFactory(receiveLazyProvider, convertLazyProvider, homeSecondaryLazyProvider, null, 3);
        this.accountSource = uiBinding;
        this.convertAccountSource = uiBinding;
        this.options = uiBinding;
        this.dataProvider = new SwitchingProviderThree(appComponent, 15);
        this.notificationSource = new SwitchingProviderThree(appComponent, 16);
        this.inviteSource = new SwitchingProviderThree(appComponent, 6);
        this.resourceProvider = homeSecondaryLazyProvider;
        this.provider = dataBundleProvider;
        this.sourceFactoryD = homeSecondaryLazyProvider;
        this.providerWrapper = new providers.ProviderWrapper(0, (Provider) () -> new deposits.DepositRepository(createRetrofit().create(deposits.LightningApi.class)));
        this.sourceFactory = new sourcing.SourceFactory(this, 1);
        this.flowProvider = walletProvider;
        this.bankProvider = (Provider) () -> new offer.wrapper.OfferSummaryWrapper(new app.twofactor.TwoFactorSource(createRetrofit().create(app.twofactor4.TwoFactorApi.class)));
        this.lazyDependency = (Provider) app.validation.CodeValidator::new;
        this.auxiliaryRegistry = new SwitchingProviderThree(appComponent, 9);
        this.shareSource = new registry.ServiceRegistry(22);
        this.resourceFactory = new app.analytics.providers.TrackerProvider(this, 6);
        this.providerWrapperC = walletProvider;
        this.sourceFactoryC = indexedProvider;
        this.activeTradesB = auxiliaryRegistry;
        this.filterScopedProvider = new providers.ScopedProvider((Provider) app.countrycodes.CountryCodeMapHolder::new);
        this.sessionState = new SwitchingProviderThree(appComponent, 8);
        this.servicesHolder = new providers.ScopedProvider((Provider) () -> new app.dialog.AlertDialogFactory(appComponent.getAppContext()));
        this.offerProvider = new providers.ProviderWrapper(0, (Provider) () -> new app.twofactor.TwoFactorSource(createRetrofit().create(app.twofactor4.TwoFactorApi.class)));
        this.userProvider = new providers.SingleProvider((Provider) () -> new app.context2.ContextHolder(appComponent.application));
        this.tradeState = new SwitchingProviderThree(appComponent, 0);
        this.tradesState = auxiliaryRegistry;
        this.documentSource = new identity.document.DocumentSource(documentsProvider, 0);
        this.verificationProvider = new providers.ProviderWrapper(0, documentsProvider);
        this.identityState = notificationSource;
        this.marketSharedDependency = new app.factory.ProviderFactory(tradesViewModel,
                (Provider) () -> app.context.PairFactory.create(pairInput, appComponent.application),
                ((AppComponents) app.component.ComponentFactory.instance.component()).httpClient, filterScopedProvider, 4);
        this.marketClientFactory = new app.holder2.ClientFactory(tradesViewModel, 4);
        this.marketSourceProvider = new phone.verification.AccountSource(25, notificationSource);
        this.marketBaseSourceProvider = new phone.verification.AccountSource(26, (Provider) () -> createRetrofit().create(session.api.SessionApi.class));
        this.twoFactorLazyProvider = new app.analytics.providers.TrackerProvider(this, 8);
        this.clientSource = tradesViewModel;
        this.accountSourceB = new phone.verification.AccountSource(29, (Provider) this::createRetrofit);
        this.accountSourceC = uiBinding;
        this.stateSource = new providers.ProviderWrapper(0, (Provider) () -> new app.model.SourceHolder(createRetrofit().create(paymentmethods.PaymentMethodApi.class)));
        this.documentProvider = new documents.DocumentProvider(documentsProvider, 8);
        this.identityDocumentProvider = new documents.DocumentProvider(documentsProvider, 9);
        this.pairs = new registry.PairFactory(appComponent, (Provider) appComponent::retrofit, 2);
        this.homeConfigSource = new configs.ConfigSource((Provider) appComponent::kycFlowState, null, 0);
        this.marketConfigSource = new configs.ConfigSource((Provider) appComponent::kycFlowState, null, 2);
        this.optionsSource = new SwitchingProviderThree(appComponent, 0);
        this.homeSourceProvider = new phone.verification.AccountSource(27, (Provider) () -> createRetrofit().create(rates.RatesApi.class));
        this.homeCoordinator = new app.kyc.Coordinator((Provider) () -> new app.screen.deps.ScreenDependencies(appComponent.biometricSource(),
                (app.flow.mapping.ConfigSource) optionsFactory.get(),
                (app.holder2.ConfigHolder) new app.holder2.ClientFactory(tradesViewModel, 5).get(),
                (app.holder2.LoggerHolder) marketClientFactory.get(), (app.holder2.TokenHolder) clientFactory.get(),
                (app.currency.SourceHolderD) currencyFactory.get(), new AppModuleHelper(0)));
        providers.ProviderWrapper itemSource = new providers.ProviderWrapper(0, (Provider) () -> new app.holder.HomeDataSource(new RemoteResultRepository(createRetrofit().create(VerificationApi.class)), new app.holder.ProviderHolder(createRetrofit().create(app.source.ProviderSource.class))));
        this.primaryDataSource = new wrapper.ProviderFactory(itemSource, 0);
        this.secondaryDataSource = new wrapper.ProviderFactory(itemSource, 1);
        this.convertProvider = new providers.ProviderWrapper(0, currencyFactory);
        this.convertStateProvider = new providers.ProviderWrapper(0, (Provider) app.identity.RandomUuidProvider::new);
        this.convertPairs = new registry.PairFactory((Provider) () -> new AuthTokenHolder(new AppConfiguration(appComponent.application)), (Provider) null, 27);
        this.primaryUploadPair = new registry.PairFactory((Provider) () -> new app.cache.CacheFileFactory(appComponent.application,
                () -> java.util.UUID.randomUUID().toString()), (Provider) null, 28);
        this.secondaryUploadPair = new registry.PairFactory((Provider) () -> createRetrofit().create(app.upload.UploadFileApi.class),
                (Provider) () -> createRetrofit().create(app.upload.PresignedUploadApi.class), 29);
        this.useCaseSource = new app.usecases.UseCaseSource(new app.provider4.ApiServiceProvider(logger, (Provider) this::createRetrofit, 25),
                new phone.verification.AccountSource(28, (Provider) this::createRetrofit), primaryUploadPair, 2);
        this.tradeSource = new app.trade.TradeSource(useCaseSource.firstProvider, useCaseSource.secondProvider, primaryUploadPair, 2);
        this.debugProvider = useCaseSource;
        this.debugProviderFactory = useCaseSource;
        this.valueHolder = new app.common.ValueHolder((Provider) appComponent::kycFlowState, 2);
        this.chatResources = new app.debug.ProviderFactory(new SwitchingProviderThree(appComponent, 0), null, null, 17);
        this.tradeResources = new app.debug.ProviderFactory(null, null, null, 18) {
            /** The analytics listener group, that the chat's trackers are built over. */
            @Override
            public Object get() {
                return createListenerGroup();
            }
        };
        this.authSource = tradeState;
        // The trade chat's message formatter (PubNub results parsed with the app's Moshi) and its
        // resolver: the second and third inputs of ProviderFactory kind 15 (PaymentRequestValidator).
        this.phoneSource = (Provider) () -> new app.solronix.sync.MessageFormatter(new app.realtime.PubNubClient(new storage.AppDatabase(appComponent.application)),
                new app.solronix.sync.SolroNixSyncOwner(new app.solronix.sync.SolroNixSyncOwner.Holder(perf.logging.ComponentRegistry.createMoshi())));
        this.tradeRegistry = (Provider) solronix.SolroNixResolver::new;
        this.storeSwitch = new app.orders.OrdersProvider(new app.uploadfile.UploadServiceFactory(
                new app.provider4.ApiServiceProvider(logger, (Provider) this::createRetrofit, 26), 7), 1);
        this.uploadServiceFactory = new app.uploadfile.UploadServiceFactory(new app.provider4.ApiServiceProvider(logger, (Provider) this::createRetrofit, 29), 5);
        this.activeTradesC = optionsSource;
        this.activeTradesD = tradeState;
        this.sessionProvider = new app.provider4.ApiServiceProvider(logger, (Provider) this::createRetrofit, 10);
        this.sendoutModel = dagger.internal.DoubleCheck.provider((Provider) () -> new app.session3.ConfigHolder(createRetrofit().create(sendout.api.SendoutApi.class)));
        this.primaryHolder = (Provider) () -> new app.state.ConfigHolder((core.Model) sendoutModel.get());
        this.offerWrapperProvider = (Provider) () -> new app.state.StateHolder((core.Model) sendoutModel.get());
        this.secondaryHolder = (Provider) () -> new app.state.ModelHolder((core.Model) sendoutModel.get());
        this.itemFactory = (Provider) () -> new app.convert.config.ModelFactoryA(new app.convert.repository.ServiceHolder(createRetrofit().create(convert.ConvertApi.class)));
        this.extraHolder = (Provider) () -> new app.state.EventHolder((core.Model) sendoutModel.get());
        this.injectProvider = dataBundleProvider;
        this.configProvider = new app.di.ConfigProvider(walletRepository, providerWrapper, providerFactory);
        this.transactionsProvider = new ComponentProvider(balanceStateSource);
        // The transactions screen: transactionSource feeds the wallet transactions view model (with
        // ServiceRegistry 11's time zone), the two history providers the Lightning details list.
        this.transactionSource = new providers.ProviderWrapper(0, (Provider) () -> new app.currency.SourceHolder((app.wallet.fetch.WalletRepository) walletRepository.get()));
        this.historyRepository = (Provider) () -> new injection.InjectionList((deposits.DepositRepository) providerWrapper.get(), transactionlist.TransactionsFactoryProducer.PAGE_SIZE);
        this.pendingHistoryRepository = (Provider) () -> new injection.InjectionMap((deposits.DepositRepository) providerWrapper.get());
        this.transactionIndexedProvider = new app.analytics.providers.TrackerProvider(this, 4);
        this.phoneAccountSource = accountSourceB;
        this.signUpDataSource = new signupdata.SignUpDataSource(phoneAccountSource, 0);
        this.phoneVerifySource = new app.wrappers.PhoneVerifySource(phoneAccountSource, 0);
        this.signUpApiProvider = new api.ApiProvider();
        this.signUpPairFactory = pairFactory;
        this.signUpUserProvider = userProvider;
        this.factory2 = marketSharedDependency;
        this.snackbarHostProvider = signUpApiProvider;
        this.themeWrapper = coordinator;
        this.indexedProviderFactory = indexedProvider;
        this.tokenProvider = providerWrapper;
        this.lazyDependencyB = (Provider) app.validation.PasswordCriteria::new;
        this.passwordLazyDependency = lazyDependencyB;
        this.resetPasswordSource = new app.provider4.ApiServiceProvider(logger, (Provider) this::createRetrofit, 19);
        this.phoneVerification = resetPasswordSource;
        this.providerWrapperB = verificationProvider;
        this.holderFactory = new app.selriro.SelriRoHolder(dataBundleProvider);
        this.uploadProvider = new providers.ProviderWrapper(0, (Provider) () -> new app.wrapper.WrapperHolder(
                new app.values.ValueHolder(createRetrofit().create(app.username.UsernameApi.class))));
        // The username screen's analytics trackers.
        this.sessionProviderFactory = (Provider) this::createListenerGroup;
        factories.put(activeoffers.ui.ActiveOffersFragment.class, new ComponentProviderA(this, 1));
        factories.put(amountfilter.AmountFilterDialogFragment.class, new ComponentProviderB(this, 3));
        factories.put(app.actions.SelriRo2FaFragment.class, new ComponentProviderA(this, 21));
        factories.put(app.bankaccount.picker.BankAccountPickerBottomSheet.class, new ComponentProviderB(this, 1));
        factories.put(app.beneficiary2.BeneficiaryDetailsFragment.class, new SwitchingProviderOne(this, 18));
        // The beneficiary screen's custodian picker (handed its callback by the screen) and help: nothing more to inject.
        Provider<app.fragment2.FragmentNavigatorFactory> custodianDialogs = () -> fragment -> shown -> { };
        factories.put(app.beneficiary2.SelectCustodianFragment.class, custodianDialogs);
        factories.put(app.beneficiary2.HelpCustodianFragment.class, custodianDialogs);
        // The send screen's networks sheet: nothing to inject either.
        factories.put(app.parcelable.SendoutNetworkInfoFragment.class, custodianDialogs);
        // The KYC steps' confirmation sheet (handed its result callback by the step): nothing more to inject.
        factories.put(app.verification.ui.AccountVerificationConfirmationSheet.class, custodianDialogs);
        factories.put(app.cards.TradesFragment.class, new SwitchingProviderOne(this, 16));
        factories.put(app.convert.HedgingErrorFragment.class, new SwitchingProviderOne(this, 5));
        factories.put(app.convert.flow.SelriRoConfirmFragment.class, new ComponentProviderC(this, 4));
        factories.put(app.events.SelectWalletFragment.class, new ComponentProviderD(this, 23));
        factories.put(app.features.crypto.HomeFragment.class, new ComponentProviderB(this, 5));
        factories.put(app.feedback.viewmodel.WalletReceiveAddressFragment.class, new ComponentProviderD(this, 20));
        factories.put(app.filter.ui.TradesHostFragment.class, new ComponentProviderA(this, 4));
        factories.put(app.flow.suspend.SelriRoSuccessFragment.class, new ComponentProviderC(this, 1));
        factories.put(app.flow5.MarketplaceFilterFragment.class, new ComponentProviderB(this, 22));
        factories.put(app.flow6.CountryPickerFragment.class, new ComponentProviderA(this, 28));
        factories.put(app.giftcards.picker.UnusedGiftCardPickerFragment.class, new ComponentProviderB(this, 7));
        // The adding screen's delete confirmation: its view model's factory.
        factories.put(app.giftcard.delete.DeleteGiftCardDialog.class,
                () -> fragment -> shown -> ((app.giftcard.delete.DeleteGiftCardDialog) shown).viewModelFactory = createViewModelFactories());
        // The adding screen's cancel confirmation: nothing to inject.
        factories.put(app.canceltrade.ui.CancelTradeDialog.class, () -> fragment -> shown -> { });
        // The offer change dialog (handed its callback by the screen that shows it): nothing to inject.
        factories.put(addgiftcard.agreement.OfferChangeDialog.class, () -> fragment -> shown -> { });
        factories.put(app.kyc.dialog.KycLevelCheckInProgressDialog.class, new SwitchingProviderOne(this, 24));
        factories.put(app.kyc2.KycLevelCheckFragment.class, new ComponentProviderA(this, 10));
        factories.put(app.kyc3.KycRejectionDialog.class, new SwitchingProviderOne(this, 25));
        factories.put(app.marketplace2.OffersScreen.class, new SwitchingProviderTwo(this, 2));
        factories.put(app.offer.unusedcard.UnusedGiftCardsBottomSheetDialogFragment.class, new SwitchingProviderTwo(this, 5));
        factories.put(app.offer.viewmodel.ActiveTradesFragment.class, new SwitchingProviderTwo(this, 9));
        factories.put(app.parcel.SelectBlockchainBottomSheetDialogFragment.class, new ComponentProviderC(this, 27));
        factories.put(app.parcelable.SendoutConfirmationFragment.class, new SwitchingProviderTwo(this, -1));
        factories.put(app.securityquestions.SecurityQuestionsDialogFragment.class, new ComponentProviderC(this, 25));
        factories.put(sendout.SelriRoActivity.class, new ComponentProviderC(this, 3));
        factories.put(app.sendout.confirmation.SendoutSuccessFragment.class, new SwitchingProviderOne(this, 7));
        factories.put(app.settings.theme.AppThemeSelectorFragment.class, new ComponentProviderA(this, 2));
        // The notification preferences' and the video upload's dialogs take nothing from the graph: their owner hands each its presenter or callback.
        for (Class<?> dialog : new Class<?>[]{app.notifications2.ConfirmSwitchingToSmsFragment.class,
                app.notifications2.ConfirmSwitchingToMobileAppFragment.class, app.notifications2.PermissionSettingsFragment.class,
                app.notifications2.TelegramActivateFragment.class, app.notifications2.TelegramDeactivateFragment.class,
                app.video.upload.UploadDifferentVideoDialog.class, app.video.upload.CancelUploadVideoDialog.class}) {
            factories.put(dialog, () -> fragment -> shown -> { });
        }
        factories.put(app.state4.WalletMenuBottomSheetFragment.class, new ComponentProviderD(this, 18));
        factories.put(app.telterex.PaymentMethodPickerFragment.class, new ComponentProviderA(this, 3));
        factories.put(app.trade.attachment.TradeAttachmentVisibilityPickerBottomSheet.class, new ComponentProviderB(this, 17));
        factories.put(app.trade.attachments.AttachmentSourcePickerFragment.class, () -> fragment -> new MainFragmentInjector2(this, 14));
        factories.put(app.transactionconfirm.SendBitcoinTwoFaCodeFragment.class, new ComponentProviderC(this, 2));
        factories.put(app.verification.samples.SamplesLayoutFragment.class, new ComponentProviderD(this, 7));
        factories.put(app.verification3.InfoDialog.class, new ComponentProviderB(this, 21));
        factories.put(app.wallet2.LightningNetworkPickerSheet.class, new ComponentProviderA(this, 27));
        factories.put(app.wallet2.WalletFragment.class, new ComponentProviderD(this, 17));
        // The redesigned wallet (its flag on): SwitchFragmentInjector's case 5.
        factories.put(app.wallet.action.WalletFragment.class, () -> fragment -> new SwitchFragmentInjector(this, 5));
        factories.put(app.wallet3.WalletSelectFragment.class, new ComponentProviderD(this, 22));
        factories.put(com.velravik.coreapplication.webview.WebViewFragment.class, new ComponentProviderD(this, -1));
        factories.put(com.velravik.featuremarketplace.addgiftcard.AddingGiftCardFragment.class, new SwitchingProviderTwo(this, 3));
        factories.put(com.velravik.featuremarketplace.addgiftcard.UploadCardImagesFragment.class, new SwitchingProviderTwo(this, 4));
        factories.put(com.velravik.featuremarketplace.offerview.OfferViewHostFragment.class, new ComponentProviderC(this, 5));
        factories.put(com.velravik.featuremarketplace.profile.PublicProfileFragment.class, new ComponentProviderA(this, 9));
        factories.put(com.velravik.featuremarketplace.profile.activeoffers.ActiveOffersPagerFragment.class, new ComponentProviderA(this, 0));
        factories.put(com.velravik.featuremarketplace.profile.activetrades.ActiveTradesPagerFragment.class, new SwitchingProviderTwo(this, 8));
        factories.put(com.velravik.featuremarketplace.profile.feedback.UserFeedbackFragment.class, new SwitchingProviderTwo(this, 7));
        factories.put(com.velravik.features.convert.confirm.EvmeLiaFragment.class, new ComponentProviderD(this, 28));
        factories.put(com.velravik.features.convert.convert.ConvertCryptoFragment.class, new ComponentProviderB(this, 27));
        factories.put(com.velravik.features.convert.success.ConvertSuccessFragment.class, new ComponentProviderB(this, -1));
        factories.put(com.velravik.features.createaccount.CreateAccountHostFragment.class, new ComponentProviderA(this, 11));
        factories.put(com.velravik.features.createaccount.input.email.EmailInputFragment.class, new ComponentProviderA(this, 12));
        factories.put(com.velravik.features.createaccount.input.phone.PhoneInputFragment.class, new ComponentProviderD(this, 9));
        factories.put(com.velravik.features.createaccount.password.CreatePasswordFragment.class, new ComponentProviderA(this, 13));
        factories.put(com.velravik.features.createaccount.verification.email.SignUpEmailVerificationFragment.class, new ComponentProviderA(this, 14));
        factories.put(com.velravik.features.createaccount.verification.phone.PhoneVerificationFragment.class, new SwitchingProviderOne(this, 2));
        factories.put(com.velravik.features.lightning.receive.LightningCreateInvoiceFragment.class, new ComponentProviderA(this, 17));
        factories.put(com.velravik.features.lightning.sendout.address.LightningSendoutAddressFragment.class, new ComponentProviderA(this, 18));
        factories.put(com.velravik.features.lightning.sendout.amount.LightningSendoutAmountFragment.class, new ComponentProviderA(this, 22));
        factories.put(com.velravik.features.lightning.transaction.deposit.LightningDepositFragment.class, new ComponentProviderA(this, 20));
        factories.put(com.velravik.features.lightning.transaction.details.LightningTransactionDetailsFragment.class, new ComponentProviderA(this, 24));
        factories.put(com.velravik.features.lightning.transactions.LightningTransactionsFragment.class, new ComponentProviderA(this, 23));
        factories.put(com.velravik.features.marketplace.offer.MarketplaceOfferFragment.class, new ComponentProviderB(this, 0));
        factories.put(com.velravik.features.onboarding.entry.EntryFragment.class, new ComponentProviderA(this, 6));
        factories.put(com.velravik.features.onboarding.pager.OnboardingPagerFragment.class, new ComponentProviderA(this, 5));
        factories.put(com.velravik.features.pin.setup.confirm.PinConfirmFragment.class, new ComponentProviderA(this, 16));
        factories.put(com.velravik.features.pin.setup.create.PinCreateFragment.class, new ComponentProviderA(this, 26));
        factories.put(com.velravik.features.pin.unlock.PinUnlockFragment.class, new ComponentProviderA(this, 25));
        factories.put(com.velravik.features.qrcode.QrCodeScannerFragment.class, new SwitchingProviderOne(this, 27));
        factories.put(com.velravik.features.receive.ReceiveCryptoFragment.class, new ComponentProviderA(this, 19));
        factories.put(com.velravik.features.signin.SignInFragment.class, new ComponentProviderA(this, 7));
        factories.put(com.velravik.features.solronix.attachment.preview.TradeAttachmentPreviewFragment.class, new ComponentProviderB(this, 14));
        factories.put(com.velravik.features.solronix.cancel.TradeCancelFragment.class, new ComponentProviderB(this, 15));
        factories.put(com.velravik.features.solronix.dispute.TradeDisputeFragment.class, new ComponentProviderB(this, 11));
        factories.put(com.velravik.features.solronix.expiration.TradeExpirationFragment.class, new ComponentProviderB(this, 16));
        factories.put(com.velravik.features.solronix.feedback.TradeFeedbackFragment.class, new ComponentProviderB(this, 10));
        factories.put(com.velravik.features.solronix.onboarding.TradeOnboardingFragment.class, new ComponentProviderB(this, 8));
        factories.put(com.velravik.features.solronix.success.TradeSuccessFragment.class, new ComponentProviderB(this, 9));
        factories.put(com.velravik.features.solronix.trade.TradeFragment.class, new ComponentProviderB(this, 18));
        factories.put(com.velravik.features.solronix.twofa.ReleaseCrypto2FaFragment.class, new ComponentProviderC(this, 0));
        factories.put(com.velravik.features.verification.email.EmailVerificationFragment.class, new ComponentProviderA(this, 8));
        factories.put(com.velravik.features.wallet.details.WalletAssetDetailsFragment.class, new ComponentProviderB(this, 25));
        factories.put(com.velravik.features.wallet.transactions.details.WalletTransactionDetailsFragment.class, new ComponentProviderB(this, 26));
        factories.put(com.velravik.features.wallet.transactions.list.TransactionsFragment.class, new ComponentProviderB(this, 23));
        factories.put(com.velravik.featurewallet.hedging.HedgingHostFragment.class, new SwitchingProviderOne(this, 3));
        factories.put(com.velravik.featurewallet.sendout.SendoutHostFragment.class, new ComponentProviderD(this, 26));
        factories.put(com.velravik.wallet.feature.account.AccountFragment.class, new SwitchingProviderOne(this, 22));
        factories.put(com.velravik.wallet.feature.account.accountactivity.AccountActivityFragment.class, new ComponentProviderC(this, 11));
        factories.put(com.velravik.wallet.feature.account.accountactivity.AccountActivityHostFragment.class, new ComponentProviderC(this, 10));
        factories.put(com.velravik.wallet.feature.account.currency.ChangePreferredCurrencyFragment.class, new ComponentProviderC(this, 16));
        factories.put(com.velravik.wallet.feature.account.currency.ChangePreferredCurrencyHostFragment.class, new ComponentProviderC(this, 15));
        factories.put(com.velravik.wallet.feature.account.email.UpdateEmailFragment.class, new ComponentProviderC(this, 14));
        factories.put(com.velravik.wallet.feature.account.email.UpdateEmailHostFragment.class, new ComponentProviderC(this, 13));
        factories.put(com.velravik.wallet.feature.account.status.AccountStatusFragment.class, new ComponentProviderC(this, 21));
        factories.put(com.velravik.wallet.feature.account.twofactor.Enter2FACodeFragment.class, new ComponentProviderC(this, 19));
        factories.put(com.velravik.wallet.feature.account.twofactor.Setup2FAAppFragment.class, new ComponentProviderC(this, 20));
        factories.put(com.velravik.wallet.feature.account.twofactor.Setup2FAFragment.class, new ComponentProviderC(this, 18));
        factories.put(com.velravik.wallet.feature.account.twofactor.Setup2FAHostFragment.class, new ComponentProviderC(this, 17));
        // The 2FA method screen's turn-off sheet (handed its method and result callback by the screen): nothing to inject.
        factories.put(app.twofactor.ui.TwoFactorTurnOffDialog.class, () -> fragment -> shown -> { });
        factories.put(com.velravik.wallet.feature.changelanguage.ChangeLanguageFragment.class, new ComponentProviderB(this, 13));
        factories.put(com.velravik.wallet.feature.changelanguage.ChangeLanguageHostFragment.class, new ComponentProviderB(this, 2));
        factories.put(com.velravik.wallet.feature.changepassword.ChangePasswordFragment.class, new ComponentProviderC(this, 24));
        factories.put(com.velravik.wallet.feature.changepassword.ChangePasswordHostFragment.class, new ComponentProviderC(this, 22));
        factories.put(com.velravik.wallet.feature.debugmenu.debugmenu.DebugMenuFragment.class, new ComponentProviderC(this, 23));
        factories.put(com.velravik.wallet.feature.debugmenu.debugsettings.DebugSettingsFragment.class, new ComponentProviderD(this, 4));
        factories.put(com.velravik.wallet.feature.debugmenu.flags.FeatureFlagsFragment.class, new ComponentProviderD(this, 15));
        factories.put(com.velravik.wallet.feature.login.login2fa.Login2FAFragment.class, new SwitchingProviderOne(this, 15));
        factories.put(com.velravik.wallet.feature.login.login2fa.Login2FAHostFragment.class, new SwitchingProviderOne(this, 14));
        factories.put(com.velravik.wallet.feature.newverification.VerificationHostFragment.class, new ComponentProviderD(this, 0));
        factories.put(com.velravik.wallet.feature.newverification.address.AddressVerificationMethodSelectionFragment.class, new ComponentProviderD(this, 5));
        factories.put(com.velravik.wallet.feature.newverification.address.VerificationAddressFragment.class, new ComponentProviderD(this, 3));
        factories.put(com.velravik.wallet.feature.newverification.addressdetails.AddressDetailsFragment.class, new ComponentProviderD(this, 10));
        factories.put(com.velravik.wallet.feature.newverification.country.IssuingCountriesFragment.class, new ComponentProviderD(this, 8));
        factories.put(com.velravik.wallet.feature.newverification.hub.VerificationHubFragment.class, new ComponentProviderD(this, 1));
        factories.put(com.velravik.wallet.feature.newverification.id.VerificationIdFragment.class, new ComponentProviderD(this, 2));
        factories.put(com.velravik.wallet.feature.newverification.id.samples.VerificationSamplesFragment.class, new ComponentProviderD(this, 6));
        factories.put(com.velravik.wallet.feature.newverification.personal.PersonalInfoFragment.class, new ComponentProviderB(this, 4));
        factories.put(com.velravik.wallet.feature.newverification.video.VideoVerificationFragment.class, new ComponentProviderD(this, 11));
        factories.put(com.velravik.wallet.feature.newverification.video.error.VideoVerificationErrorFragment.class, new ComponentProviderD(this, 12));
        factories.put(com.velravik.wallet.feature.newverification.video.preview.VideoPreviewFragment.class, new ComponentProviderD(this, 16));
        factories.put(com.velravik.wallet.feature.newverification.video.progress.VideoVerificationInProgressFragment.class, new ComponentProviderD(this, 14));
        factories.put(com.velravik.wallet.feature.newverification.video.verify.VerifyUploadedVideoFragment.class, new SwitchingProviderOne(this, 11));
        factories.put(com.velravik.wallet.feature.notificationpreferences.NewNotificationPreferencesFragment.class, new ComponentProviderB(this, 12));
        factories.put(com.velravik.wallet.feature.notificationpreferences.NotificationPreferencesFragment.class, new SwitchingProviderOne(this, 20));
        factories.put(com.velravik.wallet.feature.notificationpreferences.NotificationPreferencesHostFragment.class, new ComponentProviderC(this, 8));
        factories.put(com.velravik.wallet.feature.notifications.NotificationFragment.class, new SwitchingProviderOne(this, 28));
        factories.put(com.velravik.wallet.feature.notifications.NotificationHostFragment.class, new SwitchingProviderOne(this, 21));
        factories.put(com.velravik.wallet.feature.otm.TorleViaFragment.class, new ComponentProviderB(this, 19));
        factories.put(com.velravik.wallet.feature.phonenumber.PhoneNumberHostFragment.class, new ComponentProviderA(this, 15));
        factories.put(com.velravik.wallet.feature.phonenumber.setup.PhoneNumberSetupFragment.class, new SwitchingProviderOne(this, 0));
        factories.put(com.velravik.wallet.feature.phonenumber.verify.PhoneNumberVerifyFragment.class, new SwitchingProviderOne(this, 1));
        factories.put(com.velravik.wallet.feature.qrcodereader.QRCodeReaderFragment.class, new SwitchingProviderTwo(this, 6));
        factories.put(com.velravik.wallet.feature.securityquestions.answers.SecurityQuestionsAnswersFragment.class, new SwitchingProviderOne(this, 9));
        factories.put(com.velravik.wallet.feature.securityquestions.answers.SecurityQuestionsAnswersHostFragment.class, new ComponentProviderC(this, 26));
        factories.put(com.velravik.wallet.feature.securityquestions.setup.SecurityQuestionsSetupFragment.class, new ComponentProviderC(this, -1));
        factories.put(com.velravik.wallet.feature.securityquestions.setup.SecurityQuestionsSetupHostFragment.class, new ComponentProviderC(this, 28));
        factories.put(com.velravik.wallet.feature.splash.SplashFragment.class, new SwitchingProviderOne(this, 23));
        factories.put(com.velravik.wallet.feature.username.UpdateUsernameFragment.class, new SwitchingProviderOne(this, 8));
        factories.put(com.velravik.wallet.feature.verification.email.VerifyEmailFragment.class, new SwitchingProviderOne(this, 19));
        factories.put(com.velravik.wallet.feature.verification.email.VerifyEmailHostFragment.class, new SwitchingProviderOne(this, 17));
        factories.put(com.velravik.wallet.feature.verification.password.create.CreateNewPasswordFragment.class, new SwitchingProviderOne(this, 13));
        factories.put(com.velravik.wallet.feature.verification.password.create.NewPasswordSuccessFragment.class, new ComponentProviderC(this, 9));
        factories.put(com.velravik.wallet.feature.verification.password.reset.ResetPasswordFragment.class, new ComponentProviderB(this, 20));
        factories.put(com.velravik.wallet.feature.verification.password.reset.ResetPasswordHostFragment.class, new SwitchingProviderOne(this, 10));
        factories.put(com.velravik.wallet.feature.verification.password.verify.VerifyPasswordResetFragment.class, new ComponentProviderD(this, 13));
        factories.put(com.velravik.wallet.feature.verification.password.verify.VerifyPasswordReset2FAFragment.class, new SwitchingProviderOne(this, 12));
        factories.put(com.velravik.wallet.feature.verification.pin.change.ChangePinFragment.class, new ComponentProviderD(this, 25));
        factories.put(com.velravik.wallet.feature.verification.pin.change.ChangePinHostFragment.class, new ComponentProviderD(this, 24));
        factories.put(com.velravik.wallet.feature.verification.pin.change.ChangeSetupPinFragment.class, new ComponentProviderD(this, 27));
        factories.put(com.velravik.wallet.feature.verification.pin.change.ChangeVerifyPinFragment.class, new ComponentProviderB(this, 28));
        factories.put(convert.ConvertSuccessFragment.class, new ComponentProviderD(this, 21));
        factories.put(convert.ConvertSuccessFragment2.class, new SwitchingProviderOne(this, 6));
        factories.put(app.countrycode.picker.CountryCodePickerDialogFragment.class, new SwitchingProviderTwo(this, 0));
        factories.put(hedging.convert.HedgingConvertFragment.class, new SwitchingProviderOne(this, 4));
        factories.put(kyc.dialog.KycVerificationWarningDialog.class, new SwitchingProviderOne(this, 26));
        factories.put(languagesettings.ChangeLanguageDialog.class, new ComponentProviderB(this, 24));
        factories.put(marketplace.filters.OtherFiltersPickerFragment.class, new ComponentProviderB(this, 6));
        factories.put(sendout4.SendoutFragment.class, new SwitchingProviderOne(this, -1));
        factories.put(signupverification.VerificationCodeFragment.class, new ComponentProviderC(this, 6));
        factories.put(ui.picker.MultiChoicePickerDialog.class, new ComponentProviderA(this, -1));
        factories.put(wallet.transactiondetails.TransactionDetailsFragment.class, new ComponentProviderD(this, 19));
    }

    /**
     * A fresh injector over the one shared map of factories.
     */
    public final Scope2 createFragmentFactories() {
        return new Scope2(factories);
    }

    /**
     * Each call builds its own group of the three trackers.
     */
    public final ListenerGroup createListenerGroup() {
        return new ListenerGroup(new FirebaseTracker(appComponent.application), new MobileMetricsTracker(new AppContext(appComponent.application, moduleHolder(appComponent.screenState()))), new AppsFlyerTracker(appComponent.application));
    }

    public final Retrofit createRetrofit() {
        return appComponent.retrofit();
    }

    /** The analytics listener group, as the trackers built here take it. */
    public final ListenerGroup createStorage() {
        return createListenerGroup();
    }

    /**
     * The push-token manager: its register and delete use cases over the repository of the push
     * API (code 17 of the API provider). Each call builds its own.
     */
    public final CallPair callPair() {
        ReviewApi api = createRetrofit().create(ReviewApi.class);
        return new CallPair(new providers.ValueHolder(new WrappedConfig(api)), new ValueWrapper(new WrappedConfig(api)));
    }

    public final CallPair createPreferenceStore() {
        return callPair();
    }

    private static ModuleHolder moduleHolder(ScreenState screenState) {
        return new ModuleHolder(new CallbackHolder(screenState), new ValueHolder(screenState), new ResultHolder(screenState), new StateHolder(screenState));
    }

    public final ScreenViewTracker createRepository() {
        return new ScreenViewTracker(createListenerGroup());
    }

    /** The screen-view tracker that the compose screens report their screen name to. */
    public final ScreenViewTracker tracker() {
        return createRepository();
    }

    public final ScreenViewTracker analyticsTracker() {
        return createRepository();
    }

    /**
     * The factory of the view models that the screens are injected with: each call builds a fresh
     * factory, and each view model is built anew over this component's dependencies.
     */
    public final ViewModelFactory createViewModelFactories() {
        ProviderMap creators = new ProviderMap();
        creators.put(DebugFlagsViewModel.class, () -> new DebugFlagsViewModel(new WrappedState(appComponent.kycFlowState()),
                appComponent.remoteConfig(), authErrorHandler()));
        creators.put(StateViewModel.class, StateViewModel::new);
        creators.put(SplashViewModel.class, () -> new SplashViewModel(new EventDispatcher(createListenerGroup()),
                new MjWrapper(appComponent.kycFlowState()),
                new ServiceHolder(new VersionService(appComponent.retrofit().create(VersionApi.class))),
                new ListenerHolder(appComponent.taxonomyProvider.get()), helpers, appComponent.biometricSource(),
                new AuthTokenHolder(new AppConfiguration(appComponent.application)), authErrorHandler(),
                ErrorHandler.INSTANCE));
        creators.put(app.kyc2.KycLevelCheckViewModel.class, () -> new app.kyc2.KycLevelCheckViewModel(new TrackerHolder(createListenerGroup()),
                new RemoteResultRepository(appComponent.retrofit().create(VerificationApi.class))));
        creators.put(kyc.dialog.WarningViewModel.class, () -> new kyc.dialog.WarningViewModel(authErrorHandler()));
        // The KYC level dialog (InfoDialog) that a KYC push's tap opens.
        creators.put(app.verification3.KycViewModel.class, app.verification3.KycViewModel::new);
        // The verification hub, with the loader that its screen starts on each resume.
        creators.put(app.ui.bindings2.VerificationHubViewModel.class, () -> new app.ui.bindings2.VerificationHubViewModel(
                new app.flow.builders.KycViewModel(new identity.document.KycRepository(new RemoteResultRepository(createRetrofit().create(VerificationApi.class)),
                        new flow2.EventFlowProvider(createRetrofit().create(account.api.AccountApi.class))), new app.flow.mapping.NavigationFlow(),
                        new app.flow.builders.WalletMenuRouter(new app.analytics.params.TransactionTracker(createListenerGroup())), authErrorHandler()),
                new kyc.HubLoadingState(), appComponent.sessionHolder(), authErrorHandler()));
        creators.put(app.kyc.dialog.VerificationViewModel.class, () -> new app.kyc.dialog.VerificationViewModel(appComponent.sharedEventProvider.get()));
        creators.put(app.kyc3.KycVerificationViewModel.class, () -> new app.kyc3.KycVerificationViewModel(appComponent.sharedEventProvider.get(), authErrorHandler()));
        creators.put(app.onboarding2.EntryViewModel.class, () -> new app.onboarding2.EntryViewModel(authErrorHandler(), ErrorHandler.INSTANCE,
                new app.analytics.params.RegistrationTracker(createListenerGroup()), new app.analytics.params.AccountTracker(createListenerGroup())));
        creators.put(app.paging.OnboardingPagerViewModel.class, () -> new app.paging.OnboardingPagerViewModel(authErrorHandler(), ErrorHandler.INSTANCE,
                new EventDispatcher(createListenerGroup()), new MjWrapper(appComponent.kycFlowState()),
                new app.analytics.params.RegistrationTracker(createListenerGroup())));
        creators.put(app.lightning.TransactionsViewModel.class, () -> new app.lightning.TransactionsViewModel(authErrorHandler(), ErrorHandler.INSTANCE,
                new app.holder.deps.Dependencies((deposits.DepositRepository) providerWrapper.get(), new lightning.LightningDepositStore(), app.ui8.EmptyCache.INSTANCE),
                new app.analytics.params.LightningInvoiceTracker(createListenerGroup())));
        creators.put(com.velravik.wallet.feature.newverification.id.VerificationIdViewModel.class, com.velravik.wallet.feature.newverification.id.VerificationIdViewModel::new);
        creators.put(app.kyc.VerificationHostViewModel.class, () -> new app.kyc.VerificationHostViewModel(
                new app.errors.AuthRepositoryHolder((app.onboarding.AuthEventSender) pairFactory.get()), appComponent.repository(),
                appComponent.biometricSource(), authErrorHandler()));
        creators.put(pinchange.ChangePinViewModel.class, () -> new pinchange.ChangePinViewModel(appComponent.sessionStoreProvider.get()));
        creators.put(pinchange.ChangeSetupPinViewModel.class, pinchange.ChangeSetupPinViewModel::new);
        creators.put(app.notificationpreferences.NotificationPreferencesViewModel.class, () -> {
            notifications2.NotificationPrefsApi prefsApi = createRetrofit().create(notifications2.NotificationPrefsApi.class);
            telegram2.TelegramNotificationsRepository telegram = new telegram2.TelegramNotificationsRepository(createRetrofit().create(telegram2.TelegramNotificationsApi.class));
            return new app.notificationpreferences.NotificationPreferencesViewModel(new notifications.prefs.FetchNotificationPrefs(prefsApi),
                    new app.notificationpreferences.UpdatePreferencesUseCase(new notifications.prefs.PrefsRepository(prefsApi)),
                    new telegram2.SubscribeTelegramFlow(telegram), new telegram2.UnsubscribeTelegramFlow(telegram),
                    new app.dispatch.DispatcherProvider(), authErrorHandler());
        });
        // The older preferences screen (by channel group), with the account's view model that opens the phone settings for it.
        creators.put(app.notificationpreferences.NotificationPreferencesViewModel2.class, () -> {
            app.model2.ValueWrapper prefsApi = new app.model2.ValueWrapper(createRetrofit().create(notifications.api.NotificationPreferencesApi.class));
            return new app.notificationpreferences.NotificationPreferencesViewModel2(new app.analytics.params.SupportTracker(createListenerGroup()),
                    new preferences.FetchPreferencesUseCase(prefsApi), new preferences.PreferencesRepository(prefsApi),
                    new network.ConnectivityChecker(appComponent.application), (account.AccountViewModel) creators.get(account.AccountViewModel.class).get(),
                    authErrorHandler());
        });
        creators.put(accountactivity.AccountActivityViewModel.class, () -> new accountactivity.AccountActivityViewModel(
                new accountactivity.GetAccountActivityUseCase(new accountactivity.AccountActivityRepository(createRetrofit().create(account.api.AccountApi.class))),
                new network.ConnectivityChecker(appComponent.application), authErrorHandler()));
        creators.put(app.qrcode.QrCodeReaderViewModel.class, () -> new app.qrcode.QrCodeReaderViewModel(authErrorHandler()));
        creators.put(settingsmodel.DebugSettingsViewModel.class, () -> new settingsmodel.DebugSettingsViewModel(new WrappedState(appComponent.kycFlowState()), authErrorHandler()));
        creators.put(com.velravik.wallet.feature.debugmenu.debugmenu.DebugMenuViewModel.class, com.velravik.wallet.feature.debugmenu.debugmenu.DebugMenuViewModel::new);
        creators.put(app.upload.events.VideoVerificationViewModel.class, () -> {
            app.upload.UploadFileApi uploadApi = createRetrofit().create(app.upload.UploadFileApi.class);
            // A cache file asked for without a name gets a random one.
            app.cache.CacheFileFactory cacheFiles = new app.cache.CacheFileFactory(appComponent.application,
                    () -> java.util.UUID.randomUUID().toString());
            return new app.upload.events.VideoVerificationViewModel(
                    new app.uploadfile.UploadDependencies(new app.uploadfile.UploadSizeValidator(cacheFiles),
                            new app.uploadfile.UploadConfigHolder(new util.pair.RatePair(uploadApi, createRetrofit().create(app.upload.PresignedUploadApi.class)))),
                    new RemoteResultRepository(createRetrofit().create(VerificationApi.class)), new app.upload.UploadManager(uploadApi), new network.ConnectivityChecker(appComponent.application),
                    new app.identity.RandomUuidProvider(), (resources.ResourceProvider) uiBinding.get(), authErrorHandler());
        });
        creators.put(app.factory.LightningInvoiceViewModel.class, () -> new app.factory.LightningInvoiceViewModel(
                (deposits.DepositRepository) providerWrapper.get(), new app.rates.RatesService(createRetrofit().create(rates.RatesApi.class)),
                new app.analytics.params.LightningInvoiceTracker(createListenerGroup()), authErrorHandler(), ErrorHandler.INSTANCE));
        creators.put(app.changepassword.ui.ChangePasswordViewModel.class, () -> new app.changepassword.ui.ChangePasswordViewModel(
                new app.holder.repository.RepositoryHolder(new wrapper2.SourceWrapper(createRetrofit().create(app.auth3.ChangePasswordApi.class))),
                authErrorHandler()));
        creators.put(resetpassword.NewPasswordSuccessViewModel.class, resetpassword.NewPasswordSuccessViewModel::new);
        creators.put(com.velravik.wallet.feature.newverification.address.AddressVerificationMethodSelectionViewModel.class,
                () -> new com.velravik.wallet.feature.newverification.address.AddressVerificationMethodSelectionViewModel(
                        (resources.ResourceProvider) uiBinding.get(), authErrorHandler()));
        creators.put(videoprogress.VideoVerificationInProgressViewModel.class, videoprogress.VideoVerificationInProgressViewModel::new);
        creators.put(app.parcelable.SendoutConfirmViewModel.class, () -> new app.parcelable.SendoutConfirmViewModel(
                new app.analytics.params.ReceiveScreenTracker(createListenerGroup()),
                new app.state.StateHolder(new app.session3.ConfigHolder(createRetrofit().create(sendout.api.SendoutApi.class))),
                new app.currency.SourceHolderD((app.wallet.fetch.WalletRepository) walletRepository.get()),
                new network.ConnectivityChecker(appComponent.application), new app.dispatch.DispatcherProvider(),
                (app.model.bundles.DataBundle) dataBundleProvider.get(), authErrorHandler()));
        creators.put(app.sendout.confirmation.SendoutConfirmationViewModel.class, () -> new app.sendout.confirmation.SendoutConfirmationViewModel(
                new app.analytics.params.ReceiveScreenTracker(createListenerGroup()), new TrackerHolder(createListenerGroup()),
                appComponent.disputeHolder(), (app.model.bundles.DataBundle) dataBundleProvider.get(), appComponent.sessionHolder(),
                authErrorHandler()));
        creators.put(app.state4.ScreenViewModel.class, () -> new app.state4.ScreenViewModel(authErrorHandler()));
        creators.put(app.beneficiary2.BeneficiaryViewModel.class, () -> {
            app.convert.repository.ServiceHolder convertService = new app.convert.repository.ServiceHolder(createRetrofit().create(convert.ConvertApi.class));
            return new app.beneficiary2.BeneficiaryViewModel(new app.convert.config.ModelFactoryC(convertService),
                    new app.convert.config.ModelFactoryE(convertService), new app.convert.config.ModelFactoryD(convertService),
                    appComponent.sessionHolder(), (resources.ResourceProvider) uiBinding.get(),
                    (app.model.bundles.DataBundle) dataBundleProvider.get(), new app.dispatch.DispatcherProvider(), authErrorHandler());
        });
        creators.put(account.AccountViewModel.class, () -> new account.AccountViewModel(new app.analytics.params.TransactionTracker(createListenerGroup()),
                (app.flow.mapping.ConfigSource) optionsFactory.get(), new app.errors.AuthRepositoryHolder((app.onboarding.AuthEventSender) pairFactory.get()),
                (app.holder2.FlowBuilder) new app.holder2.ClientFactory(tradesViewModel, 6).get(),
                (app.holder2.ConfigHolder) new app.holder2.ClientFactory(tradesViewModel, 5).get(), (resources.ResourceProvider) uiBinding.get(),
                new app.session2.UserIdentityManager(new app.utils.AppHelpers(), new app.analytics.params.EventDispatcher(createStorage()), createPreferenceStore(),
                        appComponent.userSync(), appComponent.stateHolderProvider.get(),
                        appComponent.itemFlagLookupProvider.get(), app.core.holder.ServiceHolder.INSTANCE),
                new app.restart.AppRestarter(appComponent.application), new app.dispatch.DispatcherProvider(),
                new app.theme.ThemeModeStore(appComponent.kycFlowState()), app.locale.LocaleProvider.INSTANCE, appComponent.biometricSource(), authErrorHandler()));
        creators.put(wallet.transactiondetails.AccountViewModel.class, () -> new wallet.transactiondetails.AccountViewModel(new TrackerHolder(createListenerGroup())));
        creators.put(app.wallet3.WalletViewModel.class, () -> new app.wallet3.WalletViewModel(new TrackerHolder(createListenerGroup()),
                (balance.BalanceVisibilityStore) balanceStateSource.get(),
                new app.currency.SourceHolderD((app.wallet.fetch.WalletRepository) walletRepository.get()),
                (app.holder2.TokenHolder) clientFactory.get(), authErrorHandler()));
        // The wallet home (WalletFragment): its wallets, latest transactions and crypto currencies.
        creators.put(app.wallet2.WalletViewModel.class, () -> new app.wallet2.WalletViewModel(
                new app.currency.SourceHolderD((app.wallet.fetch.WalletRepository) walletRepository.get()),
                new app.currency.SourceHolderB((app.wallet.fetch.WalletRepository) walletRepository.get()),
                (app.holder2.TokenHolder) clientFactory.get(), new TrackerHolder(createListenerGroup()),
                new AuthTokenHolder(new AppConfiguration(appComponent.application)),
                (balance.BalanceVisibilityStore) balanceStateSource.get(), (balance.BalanceVisibilityStore) balanceStateSource.get(),
                (app.wallet.fetch.WalletRepository) walletRepository.get(),
                new app.wallet2.CurrencySelectionTracker(new app.analytics.params.ReceiveAddressTracker(createListenerGroup()),
                        new app.analytics.params.ReceiveTracker(createListenerGroup()), new app.analytics.params.ReceiveScreenTracker(createListenerGroup())),
                (app.flow.builders.KycVerificationViewModel) homeSharedDependency.get(), authErrorHandler()));
        // The redesigned wallet (WalletFragment of app.wallet.action): the profile with its balances, the latest transactions.
        creators.put(app.wallet.action.WalletHomeViewModel.class, () -> new app.wallet.action.WalletHomeViewModel(
                (app.screen.deps.ScreenDependencies) homeCoordinator.get(), (aggregation.CurrencyLimitFlow) configProvider.get(),
                (balance.BalanceVisibilityStore) balanceStateSource.get(), (app.flow.builders.KycVerificationViewModel) homeSharedDependency.get(),
                (resources.ResourceProvider) uiBinding.get(), new AuthTokenHolder(new AppConfiguration(appComponent.application)),
                new app.wallet2.CurrencySelectionTracker(new app.analytics.params.ReceiveAddressTracker(createListenerGroup()),
                        new app.analytics.params.ReceiveTracker(createListenerGroup()), new app.analytics.params.ReceiveScreenTracker(createListenerGroup())),
                new TrackerHolder(createListenerGroup()), (balance.BalanceVisibilityStore) balanceStateSource.get(), authErrorHandler(), ErrorHandler.INSTANCE));
        creators.put(app.feedback.UserFeedbackViewModel.class, () -> new app.feedback.UserFeedbackViewModel(
                (app.offer.bankaccounts.AccountHolder) new app.offer.bankaccounts.StoreProviderSwitch(storeProviderSwitch.upstream, 3).get(),
                authErrorHandler()));
        creators.put(sendout4.SendoutViewModel.class, () -> {
            // The send screen's state holders share one model over the sendout API.
            core.Model sendoutModel = new app.session3.ConfigHolder(createRetrofit().create(sendout.api.SendoutApi.class));
            return new sendout4.SendoutViewModel(new app.analytics.params.ReceiveScreenTracker(createListenerGroup()),
                    new app.currency.SourceHolderD((app.wallet.fetch.WalletRepository) walletRepository.get()),
                    new app.state.ConfigHolder(sendoutModel), new app.state.EventHolder(sendoutModel), new flow.ContactRepository(),
                    (app.flow.builders.KycVerificationViewModel) homeSharedDependency.get(), new app.dispatch.DispatcherProvider(),
                    (app.holder2.TokenHolder) clientFactory.get(), new app.state.ModelHolder(sendoutModel),
                    new app.convert.config.ModelFactoryA(new app.convert.repository.ServiceHolder(createRetrofit().create(convert.ConvertApi.class))),
                    (app.model.bundles.DataBundle) dataBundleProvider.get(), appComponent.configResolver(), authErrorHandler());
        });
        creators.put(hedging.convert.HedgingConvertViewModel.class, () -> new hedging.convert.HedgingConvertViewModel(
                new app.identity.RandomUuidProvider(),
                new app.tracing.ConversationRateRepository(new AuthTokenHolder(new AppConfiguration(appComponent.application))),
                new app.hedging.HedgingConvertUseCase(new app.hedging.NotificationStateHolder(createRetrofit().create(app.hedging.HedgingConvertApi.class))),
                new network.ConnectivityChecker(appComponent.application),
                new app.analytics.params.HedgingScreenTracker(createListenerGroup()),
                new app.currency.SourceHolder((app.wallet.fetch.WalletRepository) walletRepository.get()),
                (app.holder2.TokenHolder) clientFactory.get(), new app.dispatch.DispatcherProvider(),
                new app.rates.RateChannelProvider(), new app.wallet.rates.ExchangeRateCalculator(), helpers,
                (app.screens2.SessionHolder) hedgingStateHolderProvider.get(), authErrorHandler()));
        creators.put(notifications.NotificationsViewModel.class, () -> new notifications.NotificationsViewModel(
                createRetrofit().create(app.source.ProviderSource.class)));
        creators.put(app.profile.ProfileViewModel.class, () -> new app.profile.ProfileViewModel(
                new app.marketplace.ProfileRepository(createRetrofit().create(data.api.ProfileApi.class)),
                new app.marketplace.TradeRepository(createRetrofit().create(data.api.ProfileApi.class)),
                (app.flow.builders.KycVerificationViewModel) homeSharedDependency.get(), new app.dispatch.DispatcherProvider(),
                new app.usecases.ProfileUseCase(new flow2.EventFlowProvider(createRetrofit().create(account.api.AccountApi.class))),
                appComponent.sessionHolder(), authErrorHandler()));
        creators.put(app.giftcard.GiftCardViewModel.class, () -> {
            data.api.GiftCardApi api = createRetrofit().create(data.api.GiftCardApi.class);
            return new app.giftcard.GiftCardViewModel(new app.offer.bankaccounts.RepositoryHolder(api), new app.offer.bankaccounts.DataSourceHolder(api),
                    new app.orders.CompletedOrders(createRetrofit().create(app.trades.api.TradesApi.class)), new app.validation.ValidationTracker(),
                    authErrorHandler());
        });
        creators.put(app.giftcard.delete.DeleteGiftCardViewModel.class, () -> new app.giftcard.delete.DeleteGiftCardViewModel(
                createRetrofit().create(data.api.GiftCardApi.class)));
        creators.put(app.giftcard.UploadCardImagesViewModel.class, () -> new app.giftcard.UploadCardImagesViewModel(
                new app.upload.UploadManager(createRetrofit().create(app.upload.UploadFileApi.class)),
                new app.context2.ContextHolder(appComponent.application), authErrorHandler()));
        creators.put(feature.verification.DocumentVerificationViewModel.class, () -> new feature.verification.DocumentVerificationViewModel(
                new identity.document.VerificationRepository(createRetrofit().create(VerificationApi.class)), authErrorHandler()));
        creators.put(securityquestions.SecurityQuestionsAnswersViewModel.class, () -> {
            wrappers.WalletHolder walletHolder = new wrappers.WalletHolder(new app.model4.ModelHolder(createRetrofit().create(model.Model.class)));
            return new securityquestions.SecurityQuestionsAnswersViewModel(new app.securityquestions.SecurityQuestionsLocalDataSource(walletHolder),
                    new app.securityquestions.SecurityQuestionsRepository(walletHolder), new app.session2.SessionHolder(), authErrorHandler());
        });
        // The security-questions setup screen's view model (what app.debug.ProviderFactory kind 13 builds).
        creators.put(app.securityquestions.SecurityQuestionsViewModel.class, () -> {
            app.model4.ModelHolder questions = new app.model4.ModelHolder(createRetrofit().create(model.Model.class));
            return new app.securityquestions.SecurityQuestionsViewModel(new wrappers.WalletHolder(questions), new wrappers.OfferHolder(questions), authErrorHandler());
        });
        creators.put(phone.number.setup.PhoneNumberSetupViewModel.class, () -> {
            io.michaelrocks.libphonenumber.android.PhoneNumberUtil util = app.context.PairFactory.create(resources,
                    app.providers.ContextHelper.provideContext(appComponent.application));
            return new phone.number.setup.PhoneNumberSetupViewModel(new app.wrappers.ProviderHolder((phone.verification.VerificationService) accountSourceB.get()),
                    util, new app.countrycode.picker.CountryListProvider(util), new phone.number.setup.PhoneParseConfig(util),
                    new app.context2.ContextHolder(appComponent.application), authErrorHandler());
        });
        creators.put(app.offer.unusedcard.UnusedGiftCardsBottomSheetDialogViewModel.class,
                () -> new app.offer.unusedcard.UnusedGiftCardsBottomSheetDialogViewModel(authErrorHandler()));
        // A public profile's trades list (its ProfileRepository is what StoreProviderSwitch kind 2 holds).
        creators.put(app.offer.viewmodel.OfferViewModel.class, () -> new app.offer.viewmodel.OfferViewModel(
                (app.offer.bankaccounts.ClientHolder) new app.offer.bankaccounts.StoreProviderSwitch(storeProviderSwitch.upstream, 2).get(),
                (resources.ResourceProvider) uiBinding.get(), authErrorHandler()));
        creators.put(activeoffers.ui.PublicProfileViewModel.class, () -> new activeoffers.ui.PublicProfileViewModel(
                new app.marketplace.ProfileRepository(createRetrofit().create(data.api.ProfileApi.class)), authErrorHandler()));
        creators.put(app.account.LanguageViewModel.class, () -> new app.account.LanguageViewModel(
                (app.holder2.FlowBuilder) new app.holder2.ClientFactory(tradesViewModel, 6).get(), app.locale.LocaleProvider.INSTANCE, authErrorHandler()));
        creators.put(languagesettings.LanguageSettingsViewModel.class, () -> new languagesettings.LanguageSettingsViewModel(
                new app.restart.AppRestarter(appComponent.application), appComponent.stateHolderProvider.get(), app.locale.LocaleProvider.INSTANCE, authErrorHandler()));
        creators.put(account.email.update.EmailUpdateViewModel.class, () -> new account.email.update.EmailUpdateViewModel(
                new network.ConnectivityChecker(appComponent.application), authErrorHandler()));
        creators.put(app.cards.CardViewModel.class, () -> new app.cards.CardViewModel(
                new app.orders.ActiveOrders(createRetrofit().create(app.trades.api.TradesApi.class)), appComponent.disputeHolder(),
                appComponent.sessionHolder(), authErrorHandler()));
        creators.put(app.feedback.viewmodel.FeedbackViewModel.class, () -> new app.feedback.viewmodel.FeedbackViewModel(
                (app.analytics.params.ReceiveAddressTracker) new app.analytics.providers.TrackerProvider(this, 1).get(), authErrorHandler(),
                new app.currency.SourceHolderC((app.wallet.fetch.WalletRepository) walletRepository.get())));
        // The in-app web page: its url is loaded with a one-time login token when the user is signed in.
        creators.put(app.webview.WebViewModel.class, () -> new app.webview.WebViewModel(hints,
                new AuthTokenHolder(new AppConfiguration(appComponent.application)), appComponent.biometricSource(),
                app.locale.LocaleProvider.INSTANCE, appComponent.configResolver(), helpers,
                new app.mapper.SourceMapper(new app.login3.LoginSource(new app.login3.SourceHolder(createRetrofit().create(auth2.AutoLoginTokenApi.class)))),
                authErrorHandler()));
        return new ViewModelFactory(creators);
    }

    /** A screen's GeeTest captcha flow over the captcha API; each call builds its own. */
    public static captcha.CaptchaController createSessionHandler(RootComponent component) {
        return new captcha.CaptchaController(new app.dispatch.CaptchaDispatch(component.createRetrofit().create(captcha2.CaptchaApi.class)));
    }

    /** The create-password screen's captcha flow, built as createSessionHandler builds it. */
    public static captcha.CaptchaController createAuthHandler(RootComponent component) {
        return createSessionHandler(component);
    }

    /** A handler of auth errors from the application's graph, the one that the main screen's view model takes. */
    private static AuthErrorHandler authErrorHandler() {
        AppComponents components = (AppComponents) app.component.ComponentFactory.instance.component();
        return (AuthErrorHandler) components.sharedOfferViewModels.authErrorHandler.get();
    }
}
