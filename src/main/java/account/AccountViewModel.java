package account;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;
import biometric.BiometricAvailability;
import coroutines.CoroutineLauncher;
import kotlin.jvm.functions.Function1;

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
import app.state.Session;
import app.session.SessionViewModel;
import app.session2.UserIdentityManager;
import app.theme.ThemeModeStore;
import theme.ThemeMode;

import com.velravik.data.exceptions.VelravikApiException;
import com.velravik.domain.features.usersettings.TwoFactorAuthType;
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
    // The account screen's names for the state above: each is the same object or a view of it.
    public final MutableLiveData<AccountData> accountData;
    public final MutableLiveData<MenuCommand> viewEffect;
    public final MutableLiveData<ThemeMode> appThemeMode;
    public final MutableLiveData<Boolean> appThemeSectionVisible;
    public final LiveData<FingerprintStatus> fingerprintStatus;
    public CurrencyItemDomainModel userProfile;

    /**
     * Only stores the collaborators and creates the state holders; each navigation and dialog is
     * delivered once, so a view made again (back from a screen that a row opened) does not replay it. The enabled flag starts true,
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
        this._navigation = new app.notificationpreferences.SingleLiveEvent<>();
        this.navigation = this._navigation;
        this._dialog = new app.notificationpreferences.SingleLiveEvent<>();
        this.dialog = this._dialog;
        this.mutableEnabled = new MutableLiveData<>();
        this._themeMode = new MutableLiveData<>();
        this.themeMode = this._themeMode;
        this.accountData = this._account;
        this.viewEffect = this._dialog;
        this.appThemeMode = this._themeMode;
        this.appThemeSectionVisible = this.mutableEnabled;
        this.fingerprintStatus = Transformations.map(this._loginState, (Function1<AccountEvent, FingerprintStatus>) FingerprintStatus::of);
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
        // The account data (the security row's two-factor method) is built from the loaded profile.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, (scope, continuation) -> new LoadAccountJob(this, profile).invoke(continuation), 3);
    }

    /** The account data of a loaded profile: the current profile, the app's language and its fiat currency's code. */
    public final AccountData buildAccountData(app.domain.UserProfileDomainModel profile, CurrencyItemDomainModel fiat, app.domain.UserProfileDomainModel current) {
        // The currency row opens the preferred currency's choice on this one.
        this.userProfile = fiat;
        return new AccountData(current, this.featureFlags.getLanguage(), fiat != null ? fiat.getCode() : "");
    }

    public final void onAccountDataSuccess(AccountData data) {
        this._account.setValue(data);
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
    public final Session getCurrentSession() {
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
    /** What the fingerprint row says, from the login switch's state. */
    public enum FingerprintStatus {
        ENABLED(com.velravik.wallet.R.string.account_fingerprint_enabled),
        DISABLED(com.velravik.wallet.R.string.account_fingerprint_disabled),
        NOT_ENROLLED(com.velravik.wallet.R.string.account_fingerprint_not_enrolled),
        UNSUPPORTED(com.velravik.wallet.R.string.account_fingerprint_unsupported);

        public final int titleRes;

        FingerprintStatus(int titleRes) {
            this.titleRes = titleRes;
        }

        /** LoadingState means none enrolled and IdleState unsupported, as StateResolverJob posts them. */
        static FingerprintStatus of(AccountEvent event) {
            if (event instanceof AvailableState) {
                return ((AvailableState) event).isEnabled ? ENABLED : DISABLED;
            }
            return event instanceof LoadingState ? NOT_ENROLLED : UNSUPPORTED;
        }
    }

    public final void onNavigateBack() {
        this._navigation.setValue(AccountNavigation.close);
    }

    public final void loadUserProfile() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, (scope, continuation) -> new LoadUserProfileCoroutine(this).invoke(continuation), 3);
    }

    public final void onBiometricAvailability(BiometricAvailability availability) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, (scope, continuation) -> new StateResolverJob(availability, this).invoke(continuation), 3);
    }

    /**
     * Enrolment came back with fingerprints available: enabling is offered with a new cipher.
     * Otherwise the offer follows the stored session, as a click does.
     */
    public final void proceedFingerprint(boolean enrolled) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, (scope, continuation) -> enrolled ? new FingerprintCipherCoroutine(this).invoke(continuation) : new FingerprintStateCoroutine(this).invoke(continuation), 3);
    }

    /** None enrolled opens enrolment, unsupported does nothing, otherwise enable or disable is offered. */
    public final void onFingerprintClick() {
        AccountEvent state = this._loginState.getValue();
        if (state instanceof LoadingState) {
            this._navigation.setValue(AccountNavigation.openBiometric);
        } else if (state instanceof AvailableState) {
            proceedFingerprint(false);
        }
    }

    /** A verified phone number resumes the navigation that waited for it. */
    public final void onPhoneNumberVerified(String phoneNumber) {
        if (this.pendingNavigation == AccountNavigation.openSecurity) {
            openPhoneSettings();
        }
        this.pendingNavigation = null;
    }

    /** The security row shows the login two-factor method, so it opens that method's setup. */
    public final void onNavigateSecurity() {
        this.eventTracker.tracker.track(new OpenVerificationScreenEvent("open_2fa_login_screen", new EntryPoint4("account_security")));
        this._navigation.setValue(new TwoFaState(TwoFactorAuthType.LOGIN));
    }

    public final void onAppThemeClick() {
        this._dialog.setValue(new AppThemeSelectorDialogState(this.themeRepository.getThemeMode()));
    }

    /** A mode picked in the theme selector: stored, shown on the theme row and applied to the app. */
    public final void onAppThemeSelected(ThemeMode mode) {
        this.themeRepository.setThemeMode(mode);
        this._themeMode.setValue(mode);
        AppCompatDelegate.setDefaultNightMode(mode == ThemeMode.DARK ? AppCompatDelegate.MODE_NIGHT_YES
                : mode == ThemeMode.LIGHT ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** The notification settings learn whether the user has a phone number; none counts as unconfirmed. */
    public final void onNotificationsSettings() {
        AccountData data = this._account.getValue();
        String number = data != null ? data.getUserProfile().getPhone().getNumber() : null;
        this._navigation.setValue(new NotificationsState(number != null && number.length() != 0));
    }

    /** The notifications row opens the list of the account's notifications. */
    public final void onNavigateNotifications() {
        this._navigation.setValue(AccountNavigation.openNotifications);
    }

    public final void onLogout() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, (scope, continuation) -> new SignOutJob(this).invoke(continuation), 3);
    }

    /** The security center sets up the security questions. */
    public final void onNavigateSecurityCenter() {
        this._navigation.setValue(AccountNavigation.openSecurityCenter);
    }

    /** The verification row opens the account's verification levels and their limits. */
    public final void onNavigateLimits() {
        this._navigation.setValue(AccountNavigation.openLimits);
    }

    public final void onNavigatePersonalAPI() {
        this._navigation.setValue(AccountNavigation.openPersonalApi);
    }

    /** The settings row opens the language's choice. */
    public final void onNavigateSettings() {
        this._navigation.setValue(AccountNavigation.openLanguage);
    }

    public final void onNavigateSubscribePremium() {
        this._navigation.setValue(AccountNavigation.openPremium);
    }

    public final void onNavigateReferAndEarn() {
        this._navigation.setValue(AccountNavigation.openReferAndEarn);
    }

    public final void onNavigateSwitchAdmin() {
        this._navigation.setValue(AccountNavigation.openSwitchAdmin);
    }

    public final void onChangePhotoClick() {
        this._navigation.setValue(AccountNavigation.changePhoto);
    }

    public final void onPaymentMethodSettings() {
        this._navigation.setValue(AccountNavigation.openPaymentMethods);
    }

    public final void onShowLoginAttempts() {
        this._navigation.setValue(AccountNavigation.openLoginAttempts);
    }

    public final void onNavigateImportWallet() {
        this._navigation.setValue(AccountNavigation.openImportWallet);
    }
}
