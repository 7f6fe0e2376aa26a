/*
 * Drives the two-factor login screen: reduce turns each event into updates of several
 * MutableStateFlows, and combine merges those flows with the saved resend countdown into one
 * Login2FAState for the UI. A code that is typed, pasted or read from SMS goes through
 * requestEmailCode, which launches verification in viewModelScope; failures come back through
 * handleLoginError, which maps each exception to an effect or an ErrorResult. The resend countdown
 * is kept in SavedStateHandle under KEY_RESEND_TIMER. It is started in init, restarted on resend,
 * and cleared on expiry or when the screen is resumed after its end time.
 */
package app.login

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsParam
import app.analytics.params.LoginEvent
import app.analytics.params.RegistrationTracker
import app.analytics.params.SuccessFlag
import app.auth4.AuthErrorHandler
import app.biometric.BiometricSource
import app.captcha2.CaptchaResult
import app.convert.state.Idle as DownloadIdle
import app.convert.state.DownloadLoading
import app.convert.state.ConvertState as DownloadState
import app.convert.state.ErrorResult
import app.errors.RequestFactory
import app.flow.mapping.ConfigSource
import errors.ErrorHandler
import app.session.BaseFlowHolder
import app.session2.UserIdentityManager
import app.ui8.EmptyCache
import app.utils.AppHelpers
import app.validation.CodeValidator
import com.velravik.data.exceptions.AccountBannedException
import com.velravik.data.exceptions.AccountFrozenException
import com.velravik.data.exceptions.AccountLockedException
import com.velravik.data.exceptions.AccountOnHoldException
import com.velravik.data.exceptions.AccountSuspendedException
import com.velravik.data.exceptions.CaptchaRequiredException
import com.velravik.data.exceptions.EmailNotVerifiedException
import com.velravik.data.exceptions.GeetestCaptchaException
import com.velravik.data.exceptions.VelravikNetworkException
import com.velravik.data.exceptions.TwoFAException
import com.velravik.data.exceptions.Wrong2FACode
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import com.velravik.navigation.args.Login2FAParams
import countdown2.CountdownCleared
import countdown2.CountdownIdle
import countdown2.CountdownRunning
import countdown2.CountdownState
import flow.FlowFactory
import io.sentry.Sentry
import io.sentry.protocol.User
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import offer.wrapper.OfferSummaryWrapper

class Login2FAViewModel(
    private val savedState: SavedStateHandle,
    val params: Login2FAParams,
    val loginRepository: RequestFactory,
    val analytics: OfferSummaryWrapper,
    val featureFlags: FlowFactory,
    val resourceProvider: ConfigSource,
    val eventTracker: UserIdentityManager,
    val navigator: BiometricSource,
    val messageQueue: RegistrationTracker,
    private val emailValidator: CodeValidator,
    private val crashReporter: AppHelpers,
    cacheCleaner: EmptyCache,
    authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler,
) : BaseFlowHolder<Login2FAState, Login2FAEvent, Login2FAEffect>(
    authErrorHandler,
    errorHandler
) {
    /**
     * Last clipboard text that passed the six-digit check; RESTORE_INPUT replays it, and it stays
     * null until such text arrives.
     */
    private var validatedInput: String? = null
    /**
     * Set from a successful captcha just before verification is retried with the current input.
     */
    var selectedOption: CaptchaResult? = null

    /**
     * Initial snapshot built during construction: an empty code, nothing loading, and a resend
     * button only for SMS or e-mail methods.
     */
    private val viewState = Login2FAState(
        verificationResult = DownloadIdle,
        isResendLoading = false,
        resendState = CountdownIdle,
        enablePasteButton = false,
        verificationType = params.type,
        verificationCode = "",
        showResendButton = isSmsOrEmailMethod(),
    )

    final override fun getConfig(): Login2FAState = viewState

    /**
     * Set by SetClipboardText to whether the clipboard holds a valid code; combine maps it to
     * enablePasteButton.
     */
    private val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val verificationStatus: MutableStateFlow<DownloadState> = MutableStateFlow(DownloadIdle)
    /**
     * Mapped by combine to isResendLoading in the screen state.
     */
    val isVerifying: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Read from SavedStateHandle, so the countdown written under KEY_RESEND_TIMER is kept across
     * state restoration; it falls back to CountdownIdle when nothing is saved.
     */
    private val resendTimer: StateFlow<CountdownState> =
        savedState.getStateFlow<CountdownState>(KEY_RESEND_TIMER, CountdownIdle)
    private val verificationType: MutableStateFlow<TwoFactorAuthMethod> =
        MutableStateFlow(viewState.verificationType)
    private val verificationInput: MutableStateFlow<String> = MutableStateFlow("")
    private val showResendButton: MutableStateFlow<Boolean> = MutableStateFlow(viewState.showResendButton)

    /**
     * The array order follows the argument order above, so index 3 (isLoading) fills
     * enablePasteButton and index 1 (isVerifying) fills isResendLoading; reordering the flows
     * changes which field each one drives.
     */
    val state: StateFlow<Login2FAState> = combine(
        verificationStatus,
        isVerifying,
        resendTimer,
        isLoading,
        verificationType,
        verificationInput,
        showResendButton,
    ) { arr ->
        login2FAStateMapper(
            verificationResult = arr[0] as DownloadState,
            isResendLoading = arr[1] as Boolean,
            resendState = arr[2] as CountdownState,
            enablePasteButton = arr[3] as Boolean,
            verificationType = arr[4] as com.velravik.domain.features.usersettings.TwoFactorAuthMethod,
            verificationCode = arr[5] as String,
            showResendButton = arr[6] as Boolean,
        )
    }.toStateFlow(this)

    init {
        // Only SMS and e-mail methods send a code from the server, so only they reset and send one
        // on start.
        if (isSmsOrEmailMethod()) {
            viewModelScope.launch { resetVerificationCodeCoroutine() }
            if (isSmsOrEmailMethod()) {
                viewModelScope.launch { sendVerificationEmailCoroutine() }
            }
        }
        // resend timer
        if (resendTimer.value == CountdownIdle) {
            val stopCountdownTime = System.currentTimeMillis() + RESEND_VERIFICATION_CODE_TIMEOUT
            savedState[KEY_RESEND_TIMER] = CountdownRunning(
                endMillis = stopCountdownTime,
            )
        }
    }

    override suspend fun reduce(event: Login2FAEvent) {
        when (event) {
            ChatMessageType.TIMER_EXPIRED -> savedState[KEY_RESEND_TIMER] = CountdownCleared
            is CodeInput -> {
                // Input is ignored while a verification is loading, and anything longer than
                // CODE_LENGTH is dropped. Accepted input clears any earlier error back to idle
                // before verifying.
                if (verificationStatus.value != DownloadLoading && event.code.length <= CODE_LENGTH) {
                    verificationInput.value = event.code
                    verificationStatus.value = DownloadIdle
                    requestEmailCode(event.code)
                }
            }

            is SetClipboardText -> {
                // Invalid text leaves any earlier validatedInput in place but still turns the
                // paste flag off.
                val valid = CodeValidator.isSixDigitCode(event.text)
                if (valid) {
                    validatedInput = event.text
                }
                isLoading.value = valid
            }

            is SmsRetrieverResult -> {
                verificationInput.value = event.sms
                requestEmailCode(event.sms)
            }

            is CaptchaError -> handleLoginError(event.error)
            is CaptchaSuccess -> {
                selectedOption = event.captchaResult
                // Retries with whatever code is currently entered, now that the captcha has been
                // passed.
                requestEmailCode(verificationInput.value)
            }

            ChatMessageType.RESTORE_INPUT -> {
                // Does nothing if no valid clipboard text has been seen yet.
                validatedInput?.let {
                    verificationInput.value = it
                    requestEmailCode(it)
                }
            }

            ChatMessageType.RESEND_EMAIL -> {
                if (isSmsOrEmailMethod()) {
                    viewModelScope.launch { sendVerificationEmailCoroutine() }
                    // Each resend restarts the full 30-second countdown from the current time.
                    savedState[KEY_RESEND_TIMER] = CountdownRunning(
                        endMillis = System.currentTimeMillis() + RESEND_VERIFICATION_CODE_TIMEOUT,
                    )
                }
            }

            ChatMessageType.DONE -> {
                handleEffect(LoginSuccess)
            }
        }
    }

    /**
     * The screen is shown again (e.g. back from the mail app): a resend countdown whose end passed
     * meanwhile is over, so resending is offered at once.
     */
    fun onScreenResumed() {
        val timer = resendTimer.value
        // For example, endMillis 1_030_000 and a resume at 1_040_000 clear the timer, while a
        // resume at 1_020_000 leaves it running.
        if (timer is CountdownRunning && timer.endMillis <= System.currentTimeMillis()) {
            savedState[KEY_RESEND_TIMER] = CountdownCleared
        }
    }

    /**
     * Decides both whether codes are sent and resent and whether the resend button is shown.
     */
    fun isSmsOrEmailMethod(): Boolean {
        return (params.type == TwoFactorAuthMethod.SMS || params.type == TwoFactorAuthMethod.EMAIL)
    }

    /**
     * Tracks the event before emitting the account-status notification effect.
     */
    private suspend fun showAccountStatus(status: KycFragmentCompanion) {
        messageQueue.trackOpenRegistrationWithoutConsent()
        handleEffect(NotificationEvent(status))
    }

    suspend fun handleLoginError(throwable: Throwable) {
        // Captcha, 2FA and network failures are not sent to reporting; every other throwable is.
        if (throwable !is CaptchaRequiredException && throwable !is TwoFAException && throwable !is VelravikNetworkException) {
            AppHelpers.reportException(throwable)
        }
        // The status is reset before branching so that no error path is left in a loading state;
        // Wrong2FACode then replaces it with ErrorResult.
        verificationStatus.value = DownloadIdle
        when (throwable) {
            is Wrong2FACode -> {
                // Records a failed login, then clears the entered code so the user can type a new
                // one.
                messageQueue.tracker.track(LoginEvent(arrayOf<AnalyticsParam>(SuccessFlag(false)), 1))
                verificationInput.value = ""
                verificationStatus.value = ErrorResult(throwable)
            }

            is AccountFrozenException -> showAccountStatus(KycFragmentCompanion.FROZEN)
            is AccountLockedException -> showAccountStatus(KycFragmentCompanion.LOCKED)
            is AccountSuspendedException -> showAccountStatus(KycFragmentCompanion.SUSPENDED)
            is AccountBannedException -> showAccountStatus(KycFragmentCompanion.BANNED)
            is AccountOnHoldException -> showAccountStatus(KycFragmentCompanion.ON_HOLD)
            is EmailNotVerifiedException -> {
                messageQueue.trackOpenRegistrationWithoutConsent()
                // An unverified e-mail starts a code resend instead of showing an error effect.
                viewModelScope.launch { resendCodeCoroutine() }
            }

            is CaptchaRequiredException -> handleEffect(RequestCaptcha)
            is VelravikNetworkException -> handleEffect(NetworkError)
            is GeetestCaptchaException -> handleEffect(GenericError(message = throwable.message))
            else -> {
                messageQueue.trackOpenRegistrationWithoutConsent()
                handleEffect(GenericError(null))
            }
        }
    }

    private fun requestEmailCode(input: String) {
        // Partial or non-numeric input stops here, so verification runs only for a code that the
        // six-digit check accepts.
        if (!CodeValidator.isSixDigitCode(input)) return
        val email = params.email
        // attach the login e-mail to crash reports
        Sentry.configureScope { scope -> scope.user = User().also { it.email = email } }
        // Verification runs asynchronously, so this method returns before any result or error
        // arrives.
        viewModelScope.launch { verifyCodeCoroutine(input) }
    }

    companion object {
        /**
         * Key shared by init, reduce and onScreenResumed for the saved countdown.
         */
        private const val KEY_RESEND_TIMER = "resendTimer"
        private const val CODE_LENGTH = 6
        /**
         * Resend countdown length in milliseconds, which is 30 seconds.
         */
        private const val RESEND_VERIFICATION_CODE_TIMEOUT = 30000L
    }
}
