package app.login2

import app.analytics.EventParam
import app.analytics.params.LoginEvent
import app.analytics.params.RegistrationTracker
import app.analytics.params.SuccessFlag
import app.auth4.AuthErrorHandler
import app.biometric.BiometricSource
import app.captcha2.CaptchaResult
import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.Idle
import app.convert.state.SuccessResult
import app.errors.RequestFactory
import app.flow.catchErrors
import app.flow.mapping.ConfigSource
import app.session.BaseFlowHolder
import app.session2.UserIdentityManager
import app.uistate.CryptoAddress
import app.utils.AppHelpers
import com.velravik.data.exceptions.AccountBannedException
import com.velravik.data.exceptions.AccountFrozenException
import com.velravik.data.exceptions.AccountLockedException
import com.velravik.data.exceptions.AccountOnHoldException
import com.velravik.data.exceptions.AccountSuspendedException
import com.velravik.data.exceptions.CaptchaRequiredException
import com.velravik.data.exceptions.EmailNotVerifiedException
import com.velravik.data.exceptions.GeetestCaptchaException
import com.velravik.data.exceptions.TwoFAException
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.exceptions.VelravikNetworkException
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import com.velravik.navigation.args.Login2FAParams
import com.velravik.wallet.R
import errors.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The sign-in screen: username and password, then the login request; a login that needs more
 * goes on to the 2FA screen, e-mail verification or the captcha. Its effects (AuthState):
 * IdleState signed in (the host opens PIN creation); TwoFactorNavigation, VerifyEmailNavigation, ResetPasswordNavigation the
 * next screen; EmptyState the server asks for a captcha (the screen starts it and answers with
 * CaptchaSuccessInput or CaptchaErrorInput); FormError.first..fifth the account is frozen,
 * locked, suspended, banned or on hold; Credentials(message) a message resource (no connection);
 * GenericError(message) any other refusal.
 * Its continuations (SubmitContinuation, RetryContinuation, ResendContinuation, AuthContinuation)
 * resume these suspend steps: submitLogin -> login -> loadConfigAndNavigate ->
 * checkBiometricAndNavigate.
 */
class LoginViewModel(
    val loginRepository: RequestFactory,
    val profileSource: ConfigSource,
    val sessionManager: UserIdentityManager,
    val navigator: BiometricSource,
    val analytics: RegistrationTracker,
    authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler,
) : BaseFlowHolder<SignInState, SignInAction, AuthState>(authErrorHandler, errorHandler) {

    private val username = MutableStateFlow(CryptoAddress())
    private val password = MutableStateFlow(CryptoAddress())
    private val result = MutableStateFlow<ConvertState>(Idle)

    /** The captcha solved for the next login request; null until the server asks for one. */
    var captcha: CaptchaResult? = null

    override fun getConfig(): SignInState = SignInState(CryptoAddress(), CryptoAddress(), false, Idle)

    val uiStateFlow: StateFlow<SignInState> =
        combine(username, password, result) { user, pass, state ->
            SignInState(
                usernameFieldState = user,
                passwordFieldState = pass,
                // Both fields filled and no request running.
                signInEnabled = user.value.isNotBlank() && pass.value.isNotBlank() && state != DownloadLoading,
                resultState = state,
            )
        }.toStateFlow(this)

    override suspend fun reduce(action: SignInAction) {
        when (action) {
            is UsernameInput -> username.value = CryptoAddress(action.username)
            is PasswordInput -> password.value = CryptoAddress(action.password)
            is CaptchaSuccessInput -> submitLogin(action.captchaResult)
            is CaptchaErrorInput -> handleLoginError(action.error)
            SignInEvent.first -> submitLogin(null)
            SignInEvent.second -> handleEffect(ResetPasswordNavigation(username.value.value.ifBlank { null }))
            else -> Unit
        }
    }

    /** Sends the login with the captcha (if any); a request already running is not repeated. */
    suspend fun submitLogin(captchaResult: CaptchaResult?) {
        if (result.value == DownloadLoading) return
        if (captchaResult != null) captcha = captchaResult
        login()
    }

    /** The login request; the tokens are stored by the repository before it returns. */
    suspend fun login() {
        result.value = DownloadLoading
        val email = username.value.value.trim()
        val pass = password.value.value
        val option = captcha
        try {
            val request = flow {
                emit(
                    loginRepository.login2FA(
                        email, pass, null,
                        option?.geetestChallenge, option?.geetestSeccode, option?.geetestValidate, null,
                    ),
                )
            }.catchErrors().flowOn(Dispatchers.IO)
            stateStore.track(request).first()
            analytics.tracker.track(LoginEvent(arrayOf<EventParam>(SuccessFlag(true)), 1))
            loadConfigAndNavigate()
        } catch (t: Throwable) {
            handleLoginError(t)
        }
    }

    /** Loads the signed-in user's profile; an unverified e-mail goes to its verification. */
    suspend fun loadConfigAndNavigate() {
        try {
            val user = stateStore.track(profileSource.source.flow()).first()
            if (user.email.activated) {
                sessionManager.onUserLoaded(user)
                result.value = SuccessResult(user)
                checkBiometricAndNavigate()
            } else {
                result.value = Idle
                handleEffect(VerifyEmailNavigation(user.email.email))
            }
        } catch (t: Throwable) {
            handleLoginError(t)
        }
    }

    /**
     * Signed in: the new session is unlocked (the repository stored its tokens) and still has to be
     * kept under a PIN, so the host goes on to create one.
     */
    suspend fun checkBiometricAndNavigate() {
        handleEffect(IdleState.INSTANCE)
    }

    suspend fun handleLoginError(throwable: Throwable) {
        // Captcha, 2FA and network errors are expected, so they are not sent to the crash reporter.
        if (throwable !is CaptchaRequiredException && throwable !is TwoFAException && throwable !is VelravikNetworkException) {
            AppHelpers.reportException(throwable)
        }
        result.value = if (throwable is VelravikApiException) ErrorResult(throwable) else Idle
        when (throwable) {
            is TwoFAException -> handleEffect(
                TwoFactorNavigation(
                    Login2FAParams(
                        username.value.value.trim(),
                        password.value.value,
                        TwoFactorAuthMethod.values().firstOrNull { it.type.equals(throwable.method, true) }
                            ?: TwoFactorAuthMethod.EMAIL,
                        throwable.token,
                    ),
                ),
            )
            is EmailNotVerifiedException -> handleEffect(VerifyEmailNavigation(username.value.value.trim()))
            is AccountFrozenException -> handleEffect(FormError.first)
            is AccountLockedException -> handleEffect(FormError.second)
            is AccountSuspendedException -> handleEffect(FormError.third)
            is AccountBannedException -> handleEffect(FormError.fourth)
            is AccountOnHoldException -> handleEffect(FormError.fifth)
            is CaptchaRequiredException -> handleEffect(EmptyState.INSTANCE)
            is VelravikNetworkException -> handleEffect(Credentials(R.string.internet_connection_error))
            is GeetestCaptchaException -> handleEffect(GenericError(throwable.message.orEmpty()))
            else -> {
                analytics.tracker.track(LoginEvent(arrayOf<EventParam>(SuccessFlag(false)), 1))
                handleEffect(GenericError(throwable.message.orEmpty()))
            }
        }
    }
}
