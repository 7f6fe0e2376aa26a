package core;

import android.app.Application;
import android.content.Context;

import activity.ActivityHolder;
import analytics3.EventApi;
import account.api.AccountApi;
import app.biometric.BiometricSource;
import app.component.AppComponents;
import app.component.ComponentFactory;
import app.deeplink.DeepLinkParser;
import app.identity.RandomUuidProvider;
import app.offer.flow.StateHolder;
import app.offersearch.DisputeHolder;
import app.passcode.SessionStore;
import app.prefs.PreferencesHolder;
import app.remoteconfig.ConfigResolver;
import app.session2.SessionHolder;
import app.state2.ScreenState;
import app.taxonomy.TaxonomiesApi;
import app.taxonomy2.TaxonomyRepository;
import app.trade.state.KycVerificationPresenter;
import app.ui.channel.SharedEventHolder;
import app.ui.defaults.BiometricCipher;
import androidx.room.Room;

import balance.BalanceVisibilityStore;
import com.velravik.localstorage.room.WalletDatabase;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import deeplink.DeepLinkRouter;
import flags.ItemFlagLookup;
import flow2.EventFlowProvider;
import kyc.KycFlowState;
import navigation.ActivityNavHost;
import retrofit2.Retrofit;
import session.storage.SessionStorage;
import settings.AppSettings;

/**
 * The application's singletons. Every provider here is scoped: it builds its object on the first
 * get() and hands back that one instance after.
 */
public final class AppComponent {
    public final Application application;
    public final Provider<KycFlowState> kycFlowStateProvider;
    public final Provider<SessionStorage> sessionStorageProvider;
    public final Provider<SessionStore> sessionStoreProvider;
    public final Provider<ConfigResolver> remoteConfigProvider;
    public final Provider<ActivityNavHost> navHostProvider;
    public final Provider<SessionHolder> sessionHolderProvider;
    public final Provider<DisputeHolder> disputeHolderProvider;
    public final Provider<ActivityHolder> activityHolderProvider;
    public final Provider<DeepLinkRouter> deepLinkRouterProvider;
    public final Provider<KycVerificationPresenter> kycPresenterProvider;
    public final Provider<StateHolder> stateHolderProvider;
    public final Provider<BalanceVisibilityStore> balanceVisibilityProvider;
    public final Provider<SharedEventHolder> sharedEventProvider;
    /** The same shared event holder, under the names its other consumers use. */
    public final Provider<SharedEventHolder> eventHolderProvider;
    public final Provider<SharedEventHolder> channelHolderProvider;
    public final Provider<ItemFlagLookup> itemFlagProvider;
    /** The same item flag lookup, under the name its other consumers use. */
    public final Provider<ItemFlagLookup> itemFlagLookupProvider;
    public final Provider<WalletDatabase> walletDatabaseProvider;
    public final Provider<TaxonomyRepository> taxonomyProvider;
    public final Provider<Retrofit> retrofitProvider;
    public final Provider<EventFlowProvider> eventFlowProvider;
    public final Provider<ScreenState> screenStateProvider;
    public final Provider<PreferencesHolder> preferencesProvider;
    public final Provider<AppSettings> appSettingsProvider;

    public AppComponent(Application application) {
        this.application = application;
        this.kycFlowStateProvider = scoped(() -> new KycFlowState(application));
        this.sessionStorageProvider = scoped(() -> new SessionStorage(kycFlowState()));
        this.sessionStoreProvider = scoped(() -> new SessionStore(new BiometricCipher(), sessionStorage()));
        this.remoteConfigProvider = scoped(ConfigResolver::new);
        this.navHostProvider = scoped(ActivityNavHost::new);
        this.sessionHolderProvider = scoped(SessionHolder::new);
        this.disputeHolderProvider = scoped(DisputeHolder::new);
        this.activityHolderProvider = scoped(ActivityHolder::new);
        this.deepLinkRouterProvider = scoped(() -> new DeepLinkRouter(new DeepLinkRouter.Handler(new DeepLinkParser(), new DeepLinkParser())));
        // The router is both the store of the pending link and the link source the presenter takes.
        this.kycPresenterProvider = scoped(() -> new KycVerificationPresenter(sessionHolder(), disputeHolder(), deepLinkRouterProvider.get(), deepLinkRouterProvider.get(), biometricSource()));
        this.stateHolderProvider = scoped(StateHolder::new);
        this.balanceVisibilityProvider = scoped(() -> new BalanceVisibilityStore(kycFlowState(), stateHolderProvider.get()));
        this.sharedEventProvider = scoped(SharedEventHolder::new);
        this.eventHolderProvider = sharedEventProvider;
        this.channelHolderProvider = sharedEventProvider;
        this.itemFlagProvider = scoped(ItemFlagLookup::new);
        this.itemFlagLookupProvider = itemFlagProvider;
        // One Retrofit for the singletons and screens, built by the application graph over the
        // client that adds the API's headers; its base URL is a setting of the API config.
        this.retrofitProvider = scoped(() -> (Retrofit) ((AppComponents) ComponentFactory.instance.component()).apiRetrofit.get());
        this.walletDatabaseProvider = scoped(() -> Room.databaseBuilder(application, WalletDatabase.class, "wallet.db").build());
        this.taxonomyProvider = scoped(() -> {
            WalletDatabase database = walletDatabaseProvider.get();
            return new TaxonomyRepository(retrofit().create(TaxonomiesApi.class), database.getTransactionDao(),
                    database.getWalletDao(), database.getCryptoBalanceDao(), stateHolderProvider.get());
        });
        this.eventFlowProvider = scoped(() -> new EventFlowProvider(retrofit().create(AccountApi.class)));
        this.screenStateProvider = scoped(() -> new ScreenState(retrofit().create(EventApi.class), new RandomUuidProvider()));
        this.preferencesProvider = scoped(() -> new PreferencesHolder(kycFlowState()));
        this.appSettingsProvider = scoped(() -> new AppSettings(kycFlowState()));
    }

    private static <T> Provider<T> scoped(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }

    public final Context getAppContext() {
        return application;
    }

    public final KycFlowState kycFlowState() {
        return kycFlowStateProvider.get();
    }

    public final SessionStorage sessionStorage() {
        return sessionStorageProvider.get();
    }

    public final BiometricSource biometricSource() {
        return sessionStoreProvider.get();
    }

    public final ConfigResolver remoteConfig() {
        return remoteConfigProvider.get();
    }

    public final ConfigResolver featureFlags() {
        return remoteConfigProvider.get();
    }

    public final ConfigResolver resolver() {
        return remoteConfigProvider.get();
    }

    public final ConfigResolver navigator() {
        return remoteConfigProvider.get();
    }

    public final ConfigResolver configResolver() {
        return remoteConfigProvider.get();
    }

    public final ActivityNavHost navHost() {
        return navHostProvider.get();
    }

    public final ActivityNavHost activityNavHost() {
        return navHostProvider.get();
    }

    public final ActivityNavHost navigation() {
        return navHostProvider.get();
    }

    public final SessionHolder sessionHolder() {
        return sessionHolderProvider.get();
    }

    public final DisputeHolder disputeHolder() {
        return disputeHolderProvider.get();
    }

    public final BalanceVisibilityStore balanceVisibilityStore() {
        return balanceVisibilityProvider.get();
    }

    public final ScreenState screenState() {
        return screenStateProvider.get();
    }

    public final PreferencesHolder repository() {
        return preferencesProvider.get();
    }

    public final PreferencesHolder userSync() {
        return preferencesProvider.get();
    }

    public final Retrofit retrofit() {
        return retrofitProvider.get();
    }

    /** The signed-in account (its stored e-mail) that the 2FA setup and code screens read. */
    public final security.SecretProvider accountRepository() {
        return new security.SecretProvider(preferencesProvider.get());
    }

    public final AppSettings appSettings() {
        return appSettingsProvider.get();
    }

    /** Builds the shared Retrofit ahead of a screen's first upload (the video verification screen's injection). */
    public final void warmUp() {
        retrofit();
    }

    /** A dialog factory over the application context; each call builds its own. */
    public final app.dialog.AlertDialogFactory dialogFactory() {
        return new app.dialog.AlertDialogFactory(getAppContext());
    }
}
