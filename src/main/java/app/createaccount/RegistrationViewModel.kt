/*
 * Drives a password-creation and sign-up screen. Typed text goes through reduce into a
 * SavedStateHandle, and each stored password is checked against the password criteria; that check
 * decides whether the repeated field shows and the button is enabled. uiState combines the stored
 * fields, the met criteria and the all-met flag into one CreatePasswordState. Submitting compares
 * both fields, registers with the password and any Geetest captcha values, loads the new user's
 * profile and emits an email-verification effect. Failures become screen effects in handleError or
 * in signUp's own catch, and AppHelpers reports only unexpected exceptions.
 */
package app.createaccount

import analytics.AnalyticsParam
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.params.AnalyticsEvent
import app.analytics.params.RegistrationTracker
import app.analytics.params.SuccessFlag
import app.auth4.AuthErrorHandler
import app.captcha2.CaptchaResult
import app.domain.UserProfileDomainModel
import app.errors.RequestFactory
import app.flags2.FeatureFlags
import app.flow.mapping.ConfigSource
import app.session.BaseFlowHolder
import app.session2.UserIdentityManager
import app.utils.AppHelpers
import app.validation.PasswordCriteria
import password.PasswordCriterion
import com.velravik.data.exceptions.CaptchaRequiredException
import com.velravik.data.exceptions.EmailAlreadyExistException
import com.velravik.data.exceptions.GeetestCaptchaException
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.exceptions.VelravikNetworkException
import com.velravik.data.exceptions.WrongAuthParamCodeException
import io.sentry.protocol.User
import app.uistate.CryptoAddress as EditorState
import form.errors.InvalidError
import errors.ErrorHandler
import io.sentry.Sentry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.flow.catchErrors

/**
 * Intents arrive through dispatch and are handled in reduce; one-time results leave through
 * handleEffect. origin is the email passed to register, set as the Sentry user's email and carried
 * by EmailVerification.
 */
class RegistrationViewModel(
    private val analytics: RegistrationTracker,
    private val registrationRepository: RequestFactory,
    private val configProvider: ConfigSource,
    private val sessionStore: UserIdentityManager,
    private val clientInfo: PasswordCriteria,
    private val errorReporter: AppHelpers,
    private val navigator: FeatureFlags,
    private val savedStateHandle: SavedStateHandle,
    private val origin: String,
    authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler
) : BaseFlowHolder<CreatePasswordState, PasswordEffect, PasswordUiEvent>(authErrorHandler, errorHandler) {

    /**
     * Empty editor states serve both as initial UI values and as the SavedStateHandle defaults
     * when nothing was saved.
     */
    private val password = EditorState()
    private val repeatedPassword = EditorState()
    private val errors = emptyList<Nothing>()

    /**
     * Only getConfig returns this; uiState builds its states from the flows below.
     */
    private val initialState = CreatePasswordState(
        passwordFieldState = password,
        repeatedPasswordFieldState = repeatedPassword,
        passwordValidation = errors,
        showRepeatedPassword = false,
        buttonEnabled = false
    )
    /**
     * Backed by SavedStateHandle, so typed values survive process recreation; reduce writes them
     * under the same keys.
     */
    private val passwordField = savedStateHandle.getStateFlow(KEY_PASSWORD, password)
    private val repeatedPasswordField = savedStateHandle.getStateFlow(KEY_REPEATED, repeatedPassword)
    /**
     * Holds the criteria the current password meets, replaced on every password change.
     */
    private val errorsField = MutableStateFlow<List<PasswordCriterion>>(errors)
    /**
     * Holds whether the password meets every criterion, set in onPasswordUpdated; uiState uses it
     * as showRepeatedPassword and as the first condition of buttonEnabled.
     */
    private val isLoading = MutableStateFlow(false)

    override fun getConfig(): CreatePasswordState = initialState

    /** The screen's one-time effects, each delivered once. */
    val effects: kotlinx.coroutines.flow.Flow<PasswordUiEvent> = effectChannel.receiveAsFlow()

    /** An action from outside the screen's content, such as the captcha's result. */
    fun dispatch(action: PasswordEffect) = sendIntent(action)
    /**
     * Example: all criteria met, password "abc1", repeated "" gives showRepeatedPassword true but
     * buttonEnabled false until the repeat is non-blank. Whether the two match is not checked
     * here, only on submit.
     */
    val uiState: StateFlow<CreatePasswordState> = combine(
        passwordField,
        repeatedPasswordField,
        errorsField,
        isLoading,
    ) { password, repeated, rules, showRepeated ->
        CreatePasswordState(password, repeated, rules, showRepeated, showRepeated && password.value.isNotBlank() && repeated.value.isNotBlank())
    }.toStateFlow(this)

    override suspend fun reduce(type: PasswordEffect) {
        when (type) {
            is PasswordInput -> savedStateHandle[KEY_PASSWORD] = EditorState(type.password)
            is RepeatedPasswordInput -> savedStateHandle[KEY_REPEATED] = EditorState(type.password)
            is PasswordNoOp -> {
                val createPassword = passwordField.value.value
                val repeatedPassword = repeatedPasswordField.value
                // Compares the raw strings; on mismatch the error is stored on the repeated field,
                // so it is kept in saved state, and no request is made.
                if (createPassword != repeatedPassword.value) {
                    savedStateHandle[KEY_REPEATED] = repeatedPassword.copy(err = InvalidError(com.velravik.pro.R.string.unequal_password))
                    handleEffect(PasswordMismatch.INSTANCE)
                } else {
                    onCreateAccountClick(null)
                }
            }
            is CaptchaSuccess -> {
                // Records the captcha outcome before registering with its values; this path does
                // not re-check that the two fields match.
                analytics.tracker.track(AnalyticsEvent(arrayOf<AnalyticsParam>(SuccessFlag(true)), 3))
                onCreateAccountClick(type.captchaResult)
            }
            is CaptchaError -> {
                analytics.tracker.track(AnalyticsEvent(arrayOf<AnalyticsParam>(SuccessFlag(false)), 3))
                // A captcha failure skips registration and goes through the same error mapping as
                // a failed request.
                handleError(type.error)
            }
        }
    }

    fun onCreateAccountClick(captchaResult: CaptchaResult?) {
        analytics.tracker.track(AnalyticsEvent("press_create_account"))
        // Tags later Sentry reports, including those from handleError, with origin as the user's
        // email.
        Sentry.configureScope { scope -> scope.user = User().also { it.email = origin } }

        // createAccount and signUp run in order in one coroutine; if createAccount throws, signUp
        // is skipped and handleError maps the exception. signUp catches its own failures, so those
        // never reach handleError.
        viewModelScope.launch {
            try {
                createAccount(captchaResult)
                signUp()
            } catch (e: Throwable) {
                handleError(e)
            }
        }
    }

    private suspend fun signUp() {
        try {
            // Takes only the first profile emitted by the config source's flow, wrapped by
            // stateStore.track.
            val user: UserProfileDomainModel = stateStore.track(configProvider.source.flow()).first()
            sessionStore.onUserLoaded(user)

            handleEffect(EmailVerification(origin))

        } catch (e: Throwable) {
            // Profile-load failures map to just two effects, with no reporting: network errors
            // give PasswordStrength.STRONG, anything else MEDIUM.
            val error =
                if (e is VelravikNetworkException) PasswordStrength.STRONG
                else PasswordStrength.MEDIUM
            handleEffect(error)
        }
    }

    private suspend fun createAccount(captchaResult: CaptchaResult?) {
        // Uses the saved password, not the repeated one.
        val password = passwordField.value.value
        // Without a captcha result all three Geetest values are null.
        val challenge = captchaResult?.geetestChallenge
        val seccode = captchaResult?.geetestSeccode
        val validate = captchaResult?.geetestValidate
        val api = registrationRepository
        // The fourth register argument is always null. flowOn moves the upstream register call and
        // catchErrors onto Dispatchers.IO.
        val request = flow { emit(api.register(origin, password, null, challenge, seccode, validate)) }
            .catchErrors()
            .flowOn(Dispatchers.IO)
        // first() waits for the single emitted result; an exception coming out of the flow
        // propagates to onCreateAccountClick's catch.
        stateStore.track(request).first()

        // Tracked only when the request returned without throwing.
        analytics.tracker.track(AnalyticsEvent("registration"))
    }

    suspend fun handleError(e: Throwable) {
        val isCaptcha = e is CaptchaRequiredException
        // These three are treated as expected outcomes and not reported; any other exception, API
        // and Geetest errors included, goes to AppHelpers.reportException before being shown.
        val isClient =
            isCaptcha || e is VelravikNetworkException || e is EmailAlreadyExistException
        if (!isClient) AppHelpers.reportException(e)
        // The first matching branch wins, so an exception matching several types lands in the
        // earliest one.
        when (e) {
            is VelravikNetworkException -> handleEffect(PasswordStrength.STRONG)
            is CaptchaRequiredException -> {
                handleEffect(PasswordMismatch.MISMATCH)
            }
            is EmailAlreadyExistException -> {
                analytics.trackOpenRegistrationWithoutConsent()
                handleEffect(PasswordStrength.INSTANCE)
            }
            is WrongAuthParamCodeException -> {
                analytics.trackOpenRegistrationWithoutConsent()
                // A server message becomes a RegistrationError shown as is; a null message falls
                // back to PasswordStrength.MEDIUM.
                val error = e.message
                    ?.let { RegistrationError(it) }
                    ?: PasswordStrength.MEDIUM
                handleEffect(error)
            }
            is VelravikApiException -> {
                analytics.trackOpenRegistrationWithoutConsent()

                val error = e.message
                    ?.let { RegistrationError(it) }
                    ?: PasswordStrength.MEDIUM
                handleEffect(error)
            }
            is GeetestCaptchaException -> {
                // The only branch that passes its message on in a Captcha effect; it records no
                // analytics.
                val errorMessage = e.message
                if (errorMessage != null) {
                    handleEffect(Captcha(errorMessage))
                } else {
                    handleEffect(PasswordStrength.MEDIUM)
                }
            }
            else -> {
                analytics.trackOpenRegistrationWithoutConsent()
                handleEffect(PasswordStrength.MEDIUM)
            }
        }
    }

    /** Sends one of the screen's effects (CaptchaSubmitFlow's name for handleEffect). */
    suspend fun sendEvent(event: PasswordUiEvent) = handleEffect(event)

    /** Registers with the captcha result (CaptchaSubmitFlow's name for createAccount). */
    suspend fun requestValidationAndSignup(captchaResult: CaptchaResult?) = createAccount(captchaResult)

    /** Loads the new account's profile and moves on (CaptchaSubmitFlow's name for signUp). */
    suspend fun completeRegistration() = signUp()

    /** Shows a failed sign-up (CaptchaSubmitFlow's name for handleError). */
    suspend fun handle(error: Throwable) = handleError(error)

    /** Lists the rules [password] meets; the repeated field shows only once it meets them all. */
    @Suppress("UNCHECKED_CAST")
    private fun onPasswordUpdated(password: String) {
        val criteria = PasswordCriteria.getCriteria(password) as List<PasswordCriterion>
        errorsField.value = criteria
        // Example: if PasswordCriterion has three entries and the password meets two, allMet is
        // false, the repeated field is reset and hidden, and the button stays disabled.
        val allMet = criteria.containsAll(PasswordCriterion.entries)
        // A password weakened after the repeat was typed therefore forces the repeat to be typed
        // again.
        if (!allMet) savedStateHandle[KEY_REPEATED] = EditorState()
        isLoading.value = allMet
    }

    companion object {
        /**
         * Shared by getStateFlow and the writes in reduce and onPasswordUpdated; renaming them
         * drops previously saved values.
         */
        private const val KEY_PASSWORD = "passwordField"
        private const val KEY_REPEATED = "repeatedPasswordField"

        /** Re-entry points of the steps' continuations (SubmitPasswordContinuation and ValidatePasswordContinuation). */
        @JvmStatic
        suspend fun createAccount(viewModel: RegistrationViewModel, captchaResult: CaptchaResult?) =
            viewModel.createAccount(captchaResult)

        @JvmStatic
        suspend fun signUp(viewModel: RegistrationViewModel) = viewModel.signUp()
    }

    /**
     * Kotlin runs initializers and init blocks in textual order, so this must come after the
     * fields it uses. passwordField emits its current value first, so a restored password is
     * checked too.
     */
    init {
        passwordField
            .onEach { password -> onPasswordUpdated(password.value) }
            .launchIn(viewModelScope)
    }
}
