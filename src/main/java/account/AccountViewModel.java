package account;

import androidx.lifecycle.W_2;
import androidx.lifecycle.X_2;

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
import app.receiver.NamedValue;
import app.resources.ResourceProvider;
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
    public final X_2<AccountEvent> _loginState;
    public final X_2<AccountEvent> loginState;
    public final X_2<AccountData> _account;
    public final X_2<AccountData> account;
    public final X_2<ThemeMode> themeMode;
    public final X_2<ThemeMode> _themeMode;
    public AccountNavigation pendingNavigation;
    public final W_2<AccountCommand> _navigation;
    public final W_2<AccountCommand> navigation;
    public final W_2<MenuCommand> _dialog;
    public final W_2<MenuCommand> dialog;

    public final X_2<Boolean> mutableEnabled;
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
        this._account = new X_2<>();
        this.account = this._account;
        this._loginState = new X_2<>();
        this.loginState = this._loginState;
        this._navigation = new W_2<>(1);
        this.navigation = this._navigation;
        this._dialog = new W_2<>(1);
        this.dialog = this._dialog;
        this.mutableEnabled = new X_2<>();
        this._themeMode = new X_2<>();
        this.themeMode = this._themeMode;
        this.mutableEnabled.k(true);
        // Later changes in the store do not reach this field unless something sets it again.
        this._themeMode.k(this.themeRepository.getMode());
    }

    // Shows a network or API error dialog; other errors are ignored.
    public static final void handleError(AccountViewModel viewModel, Throwable error) {
        // The network check runs first, so an error that is a network exception always gets the
        // network dialog.
        boolean isNetworkError = error instanceof VelravikNetworkException;
        X_2<MenuCommand> dialogEvents = viewModel._dialog;
        if (isNetworkError) {
            dialogEvents.k(AccountErrorType.networkError);
        } else if (error instanceof VelravikApiException) {
            dialogEvents.k(AccountErrorType.apiError);
        }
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
        this._navigation.k(AccountNavigation.openSecurity);
    }
}
