package account;

import androidx.lifecycle.MutableLiveData;

import app.analytics.params.EntryPoint4;
import app.analytics.params.OpenVerificationScreenEvent;
import app.analytics.params.TransactionTracker;
import app.auth4.AuthErrorHandler;
import app.biometric.BiometricSource;
import app.currency.domain.CurrencyItemDomainModel;
import app.dispatch.DispatcherProvider;
import app.errors.AuthRepositoryHolder;
import app.flow.mapping.ConfigSource;
import app.holder2.ConfigHolder;
import app.holder2.FlowBuilder;
import app.locale.LocaleProvider;
import app.passcode.SessionStore;
import app.receiver.NamedValue;
import resources.ResourceProvider;
import app.restart.AppRestarter;
import app.scope.SessionScope;
import app.session.SessionViewModel;
import app.session2.UserIdentityManager;
import app.theme.ThemeModeStore;
import theme.ThemeMode;

import com.velravik.data.exceptions.VelravikApiException;
import com.velravik.data.exceptions.VelravikNetworkException;

/**
 * View model for the account screen. Each public state field and its underscored twin refer to the
 * same object, so a value set through either one is seen through both.
 */
public final class AccountViewModel extends SessionViewModel {
    public final AuthRepositoryHolder settingsRepository;
    public final FlowBuilder securityManager;
    public final ConfigSource walletRepository;
    public final ConfigHolder phoneManager;
    public final UserIdentityManager sessionRepository;

    public final AppRestarter biometricPolicy;
    public final TransactionTracker eventTracker;
    public final ThemeModeStore themeRepository;
    public final DispatcherProvider dispatcherProvider;
    public final BiometricSource analyticsLogger;
    public final LocaleProvider featureFlags;
    public final ResourceProvider resourceProvider;
    public final MutableLiveData<AccountEvent> _loginState;
    public final MutableLiveData<AccountEvent> loginState;
    public final MutableLiveData<AccountData> _account;
    public final MutableLiveData<AccountData> account;
    public final MutableLiveData<ThemeMode> themeMode;
    public final MutableLiveData<ThemeMode> _themeMode;
    public AccountNavigation pendingNavigation;
    public final MutableLiveData<AccountCommand> _navigation;
    public final MutableLiveData<AccountCommand> navigation;
    public final MutableLiveData<MenuCommand> _dialog;
    public final MutableLiveData<MenuCommand> dialog;

    public final MutableLiveData<Boolean> mutableEnabled;
    public CurrencyItemDomainModel userProfile;

    /**
     * Only stores the collaborators and creates the state holders. The enabled flag starts true,
     * and the theme mode is seeded with the mode the store reports at this moment.
     */
    public AccountViewModel(TransactionTracker transactionTracker, ConfigSource walletRepository, AuthRepositoryHolder authRepository, FlowBuilder clientPairHolder, ConfigHolder tokenHolder, ResourceProvider stringProvider, UserIdentityManager sessionManager, AppRestarter biometricStore, DispatcherProvider dispatcherProvider, ThemeModeStore themeModeStore, LocaleProvider featureManager, BiometricSource biometricAnalyticsLogger, AuthErrorHandler authErrorNotifier) {
        super(authErrorNotifier);
        this.eventTracker = transactionTracker;
        this.walletRepository = walletRepository;
        this.settingsRepository = authRepository;
        this.securityManager = clientPairHolder;
        this.phoneManager = tokenHolder;
        this.resourceProvider = stringProvider;
        this.sessionRepository = sessionManager;
        this.biometricPolicy = biometricStore;
        this.dispatcherProvider = dispatcherProvider;
        this.themeRepository = themeModeStore;
        this.featureFlags = featureManager;
        this.analyticsLogger = biometricAnalyticsLogger;
        this._account = new MutableLiveData<>();
        this.account = this._account;
        this._loginState = new MutableLiveData<>();
        this.loginState = this._loginState;
        this._navigation = new MutableLiveData<>();
        this.navigation = this._navigation;
        this._dialog = new MutableLiveData<>();
        this.dialog = this._dialog;
        this.mutableEnabled = new MutableLiveData<>();
        this._themeMode = new MutableLiveData<>();
        this.themeMode = this._themeMode;
        this.mutableEnabled.setValue(true);
        // Later changes in the store do not reach this field unless something sets it again.
        this._themeMode.setValue(this.themeRepository.getThemeMode());
    }

    // Shows a network or API error dialog; other errors are ignored.
    public static final void handleError(AccountViewModel viewModel, Throwable error) {
        // The network check runs first, so an error that is a network exception always gets the
        // network dialog.
        boolean isNetworkError = error instanceof VelravikNetworkException;
        MutableLiveData<MenuCommand> dialogEvents = viewModel._dialog;
        if (isNetworkError) {
            dialogEvents.setValue(AccountErrorType.networkError);
        } else if (error instanceof VelravikApiException) {
            dialogEvents.setValue(AccountErrorType.apiError);
        }
    }

    /** A failure of this screen's loads: the network or API error dialog (see the static form). */
    @Override
    public void handleError(Throwable error) {
        handleError(this, error);
    }

    /** The loaded profile, stored as the signed-in user's identity. */
    public final void onUserProfileSuccess(app.domain.UserProfileDomainModel profile) {
        this.sessionRepository.onUserLoaded(profile);
    }

    /** Signed out on the server: the stored identity is dropped and the app starts again at sign-in. */
    public final void onSignOutSuccess(Object result) {
        this.sessionRepository.onUserLoggedOut();
        this.biometricPolicy.restartApp();
    }

    /** The biometric store, where the fingerprint sign-in's credentials are kept. */
    public final SessionStore getSecurityRepository() {
        return (SessionStore) this.analyticsLogger;
    }

    @Override
    public final SessionScope getCurrentSession() {
        return this.dispatcherProvider.sessionScope;
    }

    /**
     * The verification-screen event is tracked before the navigation is posted, so the event is
     * recorded even if the screen never opens.
     */
    public final void openPhoneSettings() {
        this.eventTracker.tracker.track(new OpenVerificationScreenEvent(new NamedValue[]{new EntryPoint4("account_settings_phone")}, 6));
        this._navigation.setValue(AccountNavigation.openSecurity);
    }
}
