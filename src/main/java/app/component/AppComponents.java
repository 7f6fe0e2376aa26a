/*
 * Builds a fixed graph of injection providers from the AppComponent and eight helper arguments,
 * and exposes the nodes other components read through public final fields. Each factory takes
 * providers built earlier in the constructor, so the statements run in dependency order. The auth
 * chain runs from authProviders to auth, then to okHttpClient, authInterceptor and retrofit, which
 * feeds routerFactory and finally the Router. The Router is built once per AppComponents and is
 * shared through routerProvider and viewCallbackProvider.
 */
package app.component;

import app.errors.LocaleFactory;
import app.kyc.Coordinator;
import app.provider2.ServiceFactory;
import app.provider4.ApiServiceProvider;

import args.ArgsFactory;

import core.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import flow.FlowProvider;

import logging.AppLogger;

import main.Router;
import main.ViewCallback;

import app.offersearch.DisputeHolder;

import creation.Creator;

import multi.MultiProviderFactory;

import perf.logging.ComponentRegistry;

import phone.verification.AccountSource;

import providers.ProviderFactory;

import registry.PairFactory;
import registry.ServiceRegistry;

import app.injection.SwitchingProviderThree;

public final class AppComponents {

    public final AppComponent appComponent;
    /**
     * Passed to userSettings, authenticationPair, base, utilsServiceFactory and firebaseAnalytics,
     * so all five share this one object.
     */
    public final SwitchingProviderThree utils;
    public final app.debug.ProviderFactory userPreferences;
    public final app.provider3.ProviderFactory activityManager;
    public final app.provider3.ProviderFactory deviceVerificationRepo;
    public final app.provider3.ProviderFactory deviceVerificationDao;
    public final SwitchingProviderThree intentHandler;
    public final SwitchingProviderThree notificationService;
    public final ServiceRegistry httpClient;
    public final AccountSource requestUserActionsBuilder;
    public final SwitchingProviderThree viewModelSource;
    /**
     * Memoized by DoubleCheck, so the ServiceRegistry behind it is asked at most once, and
     * activityManagerB and lifecycleCoroutineScope both get that cached value.
     */
    public final Provider applicationScope;
    /**
     * Memoized, so the Router and any other reader of this field get one cached result from the
     * app.debug.ProviderFactory behind it.
     */
    public final Provider viewModel;
    public final ServiceRegistry appLoggerRegistry;
    /** The provider of the user identity manager, which the fragment component shares. */
    public final Coordinator coordinator;
    /**
     * The single Router this constructor builds; routerProvider hands it out and
     * viewCallbackProvider reads its disputeHolder.
     */
    public final Router sharedOfferViewModels;
    public final Provider lifecycleCoroutineScope;
    /** The Retrofit of the API, over the client that adds the uuid, language, Castle and auth headers. */
    public final AccountSource apiRetrofit;
    /** The main screen's one Router, the shared instance built below. */
    public final Provider<Router> routerProvider;
    /** Builds the main screen's view model over the Router's dispute holder, anew each time it is asked. */
    public final Creator viewCallbackProvider;
    /** The sender of the auth requests (login, 2FA, registration) over the auth service; the screens' requests build on it. */
    public final PairFactory authEventSender;

    public AppComponents(
            ComponentRegistry componentRegistry,
            AppLogger repoLogger,
            ComponentRegistry accountDao,
            ArgsFactory transactionDao,
            AppLogger transactionRepo,
            AppLogger settingsRepo,
            ComponentRegistry userDao,
            ArgsFactory userRepo,
            AppComponent appComponent
    ) {
        this.appComponent = appComponent;
        // Built first because userSettings on the next line and several later factories take it as
        // an argument.
        this.utils = new SwitchingProviderThree(appComponent, 24);
        ServiceFactory userSettings = new ServiceFactory(transactionRepo, utils, 12);
        // Kept local: it feeds only the four ServiceFactory objects that are combined into
        // authAuthenticationSharePreferences.
        SwitchingProviderThree networkModule = new SwitchingProviderThree(appComponent, 27);
        ServiceFactory cryptoInfoPreferences = new ServiceFactory(networkModule, 5);
        ServiceFactory notificationSettingsSharedPreferences = new ServiceFactory(networkModule, 4);
        ServiceFactory shouldLaunchPaxInfoActivityUseCase = new ServiceFactory(networkModule, 6);
        ServiceFactory isNotInvitedSharedPreferences = new ServiceFactory(networkModule, 7);
        // The four ServiceFactory objects over networkModule differ only in their integers, 5, 4,
        // 6 and 7, and are combined here with transactionDao.
        MultiProviderFactory authAuthenticationSharePreferences = new MultiProviderFactory(transactionDao, cryptoInfoPreferences, notificationSettingsSharedPreferences, shouldLaunchPaxInfoActivityUseCase, isNotInvitedSharedPreferences, 12);

        PairFactory authenticationPair = new PairFactory(transactionDao, utils, authAuthenticationSharePreferences, 22);
        // device wraps authenticationPair and, together with userSettings and base, goes into
        // userPreferences.
        AccountSource device = new AccountSource(transactionRepo, authenticationPair, 18);
        ServiceFactory base = new ServiceFactory(transactionRepo, utils, 11);
        // userPreferences feeds the three app.provider3.ProviderFactory fields below and
        // deviceVerificationPreferences, so it has to be set first.
        this.userPreferences = new app.debug.ProviderFactory(transactionRepo, userSettings, device, base, 11);

        this.activityManager = new app.provider3.ProviderFactory(accountDao, userPreferences, 2);
        this.deviceVerificationRepo = new app.provider3.ProviderFactory(accountDao, userPreferences, 12);
        this.deviceVerificationDao = new app.provider3.ProviderFactory(accountDao, userPreferences, 4);
        this.intentHandler = new SwitchingProviderThree(appComponent, 25);
        this.notificationService = new SwitchingProviderThree(appComponent, 23);
        // httpClient is shared by requestUserActionsBuilder and authProviders.
        this.httpClient = new ServiceRegistry(7, componentRegistry);
        this.requestUserActionsBuilder = new AccountSource(repoLogger, httpClient, 16);
        this.viewModelSource = new SwitchingProviderThree(appComponent, 26);

        // Only applicationScope, activityManagerB, viewModel and lifecycleCoroutineScope pass
        // through DoubleCheck.provider; everything else is stored as constructed.
        this.applicationScope = DoubleCheck.provider(new ServiceRegistry(14, userRepo));
        // Local but memoized; viewModel takes it as its fourth argument.
        Provider activityManagerB = DoubleCheck.provider(new ServiceFactory(userRepo, applicationScope, 8));
        this.viewModel = DoubleCheck.provider(new app.debug.ProviderFactory(userRepo, requestUserActionsBuilder, viewModelSource, activityManagerB, 6));

        // One instance reused by authProviders, authInterceptor, routerFactory and the Router.
        SwitchingProviderThree offerRepo = new SwitchingProviderThree(appComponent, 22);
        this.appLoggerRegistry = new ServiceRegistry(19, repoLogger);
        ServiceRegistry componentScope = new ServiceRegistry(13, appComponent);
        ServiceFactory scopedServiceFactory = new ServiceFactory(componentRegistry, componentScope, 1);
        ServiceFactory utilsServiceFactory = new ServiceFactory(componentRegistry, utils, 2);
        PairFactory registryPair = new PairFactory(componentRegistry, utilsServiceFactory, 15);
        // Combines the component-scoped factory, offerRepo, httpClient and registryPair over
        // userDao; the AccountSource built from it is the one object that apiRetrofit,
        // okHttpClient and apiService all hold.
        MultiProviderFactory authProviders = new MultiProviderFactory(userDao, scopedServiceFactory, offerRepo, httpClient, registryPair);
        AccountSource auth = new AccountSource(userDao, authProviders, 24);
        this.apiRetrofit = auth;
        ApiServiceProvider okHttpClient = new ApiServiceProvider(settingsRepo, auth, 12);
        PairFactory authInterceptor = new PairFactory(okHttpClient, offerRepo, 12);
        // authEventSender is the same object as authInterceptor, which retrofit on the next line
        // also wraps.
        this.authEventSender = authInterceptor;
        LocaleFactory retrofit = new LocaleFactory(authInterceptor, 1);

        ServiceRegistry createOfferContext = new ServiceRegistry(22, accountDao);
        // Uses the same accountDao and userPreferences as the three provider3 fields but with
        // integer 0, and goes only to the Coordinator.
        app.provider3.ProviderFactory deviceVerificationPreferences = new app.provider3.ProviderFactory(accountDao, userPreferences, 0);
        // A second ApiServiceProvider over the same settingsRepo and auth as okHttpClient, told
        // apart by 17 instead of 12.
        ApiServiceProvider apiService = new ApiServiceProvider(settingsRepo, auth, 17);
        AccountSource requestUserActionsUseCase = new AccountSource(5, apiService);
        ProviderFactory primaryActionsProvider = new ProviderFactory(requestUserActionsUseCase, 0);
        ProviderFactory secondaryActionsProvider = new ProviderFactory(requestUserActionsUseCase, 1);
        // Both ProviderFactory objects share requestUserActionsUseCase and differ only by 0 and 1;
        // the pair goes to the Coordinator.
        PairFactory actionsPair = new PairFactory(primaryActionsProvider, secondaryActionsProvider, 21);
        SwitchingProviderThree alertService = new SwitchingProviderThree(appComponent, 29);
        SwitchingProviderThree authStore = new SwitchingProviderThree(appComponent, 21);
        SwitchingProviderThree executeUseCase = new SwitchingProviderThree(appComponent, 28);
        ServiceRegistry kycLoggerRegistry = new ServiceRegistry(18, repoLogger);
        // The coordinator field and routerFactory hold this same instance.
        Coordinator coordinator = new Coordinator(repoLogger, createOfferContext, deviceVerificationPreferences, actionsPair, alertService, authStore, executeUseCase, kycLoggerRegistry);
        this.coordinator = coordinator;
        ServiceFactory firebaseAnalytics = new ServiceFactory(repoLogger, utils, 9);
        MultiProviderFactory routerFactory = new MultiProviderFactory(repoLogger, retrofit, coordinator, firebaseAnalytics, offerRepo, 8);
        // Takes the three provider3 fields, intentHandler, notificationService, the memoized
        // viewModel, offerRepo, appLoggerRegistry and routerFactory, so all of these have to be
        // set before this line.
        this.sharedOfferViewModels = new Router(activityManager, deviceVerificationRepo, deviceVerificationDao, intentHandler, notificationService, viewModel, offerRepo, appLoggerRegistry, routerFactory);
        // InstanceFactory returns this exact Router on every get(), so no second Router is ever
        // built.
        this.routerProvider = InstanceFactory.create(sharedOfferViewModels);
        // The lambda reads sharedOfferViewModels.disputeHolder at call time, so each call yields a
        // new ViewCallback over whatever that provider returns then; a value that is not a
        // DisputeHolder fails the cast with ClassCastException.
        this.viewCallbackProvider = () -> new ViewCallback((DisputeHolder) sharedOfferViewModels.disputeHolder.get());

        // Assigned last; like applicationScope it is memoized, and it is built over that same
        // cached applicationScope.
        this.lifecycleCoroutineScope = DoubleCheck.provider(new FlowProvider(userRepo, applicationScope, 1));
    }
}
