/*
 * Runs the multi-step sign-up host. The current step lives in the SavedStateHandle under
 * "currentStep" and is combined with a loading flag and an optional close-confirmation dialog into
 * uiState, while one-shot host actions go out through hostFlow. Effects from the e-mail and phone
 * screens become ActionStep events. handleEvent maps each event to a navigation effect, saves the
 * new step and records a tracker event, and close requests go back, close the screen or ask for
 * confirmation depending on the saved step.
 */
package account.flow

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.params.CreateAccountEmailInfoEvent
import app.analytics.params.CreateAccountEmailVerificationEvent
import app.analytics.params.CreateAccountPasswordEvent
import app.analytics.params.CreateAccountPhoneNumberEvent
import app.analytics.params.CreateAccountStartEvent
import app.analytics.params.RegistrationTracker
import app.auth4.AuthErrorHandler
import app.errors.AuthRepositoryHolder
import errors.ErrorHandler
import app.flags2.FeatureFlags
import app.flow.catchErrors
import app.emailinput.EmailStateMarker
import app.emailinput.WebView2
import app.phone.signup.VerifyPhone
import mvi.MviEffect
import kotlinx.coroutines.flow.StateFlow
import app.session.BaseFlowHolder
import app.session2.UserIdentityManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import timber.log.Timber
import signup.HostAction
import signup.HostIntent
import signup.SignupHostState

/**
 * ViewModel for the sign up flow
 */
class SignupViewModel(
    private val sessionManager: FeatureFlags,
    private val logoutUseCase: AuthRepositoryHolder,
    private val analytics: UserIdentityManager,
    private val navigationEvents: RegistrationTracker,
    private val savedStateHandle: SavedStateHandle,
    authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler
) : BaseFlowHolder<CreateAccountHostState, ScreenStep, CreateAccountAction>(
    authErrorHandler,
    errorHandler
) {

    /**
     * Initial state: not loading, on the e-mail input step, with no dialog.
     */
    override fun getConfig(): CreateAccountHostState =
        CreateAccountHostState(false, CreateAccountStep.EMAIL_INPUT, null)

    /**
     * Read from the saved state so the step survives recreation; every write to
     * savedStateHandle["currentStep"] updates this flow, so the key must match those writes.
     */
    private val currentStep =
        savedStateHandle.getStateFlow("currentStep", CreateAccountStep.EMAIL_INPUT)

    /**
     * Holds the close-confirmation dialog content; null hides the dialog.
     */
    private val currentStepMutable = MutableStateFlow<CloseConfirmation?>(null)

    /**
     * Rebuilt whenever the loading flag, the saved step or the dialog changes; for example, step
     * PHONE_INPUT with a dialog set gives CreateAccountHostState(showLoading, PHONE_INPUT, that
     * CloseConfirmation).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val uiState = combine(FeatureFlags.enabledSnapshot as StateFlow<Boolean>, currentStep, currentStepMutable) { showLoading, step, closeConfirmation ->
        CreateAccountHostState(
            showLoading = showLoading,
            currentStep = step,
            closeConfirmation = closeConfirmation
        )
    }.toStateFlow(this)

    /** The host screen's one-shot action, put back to Empty by HostIntent.ResetAction. */
    private val hostState = MutableStateFlow(SignupHostState())
    val hostFlow: StateFlow<SignupHostState> = hostState

    init {
        // Recorded once per ViewModel instance, when the flow starts.
        navigationEvents.tracker.track(CreateAccountStartEvent.INSTANCE)
    }

    override suspend fun reduce(effect: ScreenStep) {
        when (effect) {
            // Dismisses the close-confirmation dialog and stays on the current step.
            EmailContinueAction.INSTANCE -> {
                currentStepMutable.value = null
            }
            PhoneContinueAction.INSTANCE -> {
                // Launched in viewModelScope so the logout runs on after this reduce call returns;
                // the loading flag stays on until the finally block resets it.
                viewModelScope.launch {
                    FeatureFlags.enabledFlow.value = true
                    currentStepMutable.value = null
                    try {
                        // collect() drains the logout flow; any error that still escapes
                        // catchErrors is only logged, not rethrown.
                        logoutUseCase().catchErrors().collect()
                    } catch (e: Throwable) {
                        Timber.e(e, "Failed to log user out")
                    } finally {
                        analytics.onUserLoggedOut()
                        FeatureFlags.resetEnabled()
                        savedStateHandle["currentStep"] = CreateAccountStep.EMAIL_INPUT
                        handleEffect(NextAction.INSTANCE)
                        hostState.value = SignupHostState(HostAction.CloseScreen)
                    }
                }
            }
            is ActionStep -> handleEvent(effect)
            // Puts the one-shot action back to the default so hostFlow collectors do not see an
            // already handled action again.
            HostIntent.ResetAction -> hostState.value = SignupHostState()
        }
    }

    /**
     * The e-mail step's effects that move the sign-up on: to the password step, to a link, or back
     * (its GoBack).
     */
    fun onEmailInputEvent(effect: EmailStateMarker) {
        // The else branch covers every other EmailStateMarker, including GoBack, and sends
        // EmailStepAction, which handleEvent turns into onCloseRequested. The CreatePassword
        // matched here is the e-mail input type, not this package's event.
        when (effect) {
            is app.emailinput.CreatePassword -> emitEvent(CreatePasswordAction(effect.email))
            is WebView2 -> emitEvent(WebViewLink(effect.url))
            else -> emitEvent(EmailStepAction.INSTANCE)
        }
    }

    /** The phone step's effects that move the sign-up on: a number to verify opens its step. */
    fun onPhoneInputSideEffect(effect: MviEffect) {
        // Any other effect is ignored.
        if (effect is VerifyPhone) emitEvent(VerifyPhoneAction(effect.phone))
    }

    /**
     * What a close request does depends on the saved step. On EMAIL_INPUT the flow closes at once,
     * on PASSWORD_INPUT it goes back to e-mail input, and on the verification and phone steps it
     * only shows a confirmation dialog.
     */
    suspend fun onCloseRequested() {
        when (currentStep.value) {
            CreateAccountStep.EMAIL_INPUT -> {
                handleEffect(NextAction.INSTANCE)
                hostState.value = SignupHostState(HostAction.CloseScreen)
            }
            CreateAccountStep.PASSWORD_INPUT -> {
                handleEffect(BackAction.INSTANCE)
                // Saving EMAIL_INPUT keeps the stored step in line with the back navigation, so a
                // second close request closes the flow.
                savedStateHandle["currentStep"] = CreateAccountStep.EMAIL_INPUT
            }
            CreateAccountStep.EMAIL_VERIFICATION -> {
                currentStepMutable.value = CloseConfirmation(
                    R.string.cancel_email_verification_title,
                    R.string.cancel_email_verification_description
                )
            }
            CreateAccountStep.PHONE_INPUT,
            CreateAccountStep.PHONE_VERIFICATION -> {
                currentStepMutable.value = CloseConfirmation(
                    R.string.cancel_phone_verification_title,
                    R.string.cancel_phone_verification_description
                )
            }
        }
    }

    /**
     * Each forward step emits its navigation effect, saves the new step, and then tracks the event
     * for the step just completed; for example, CreatePasswordAction tracks
     * CreateAccountEmailInfoEvent.
     */
    suspend fun handleEvent(event: ActionStep) {
        when (event) {
            is EmailStepAction -> {
                // Treated as a close request, handled by the saved step.
                onCloseRequested()
            }
            is VerificationStepAction -> {
                handleEffect(SubmitAction.INSTANCE)
            }
            is WebViewLink -> {
                handleEffect(WebViewUrl(url = event.url))
            }
            is CreatePasswordAction -> {
                handleEffect(CreatePassword(email = event.email))
                savedStateHandle["currentStep"] = CreateAccountStep.PASSWORD_INPUT
                navigationEvents.tracker.track(CreateAccountEmailInfoEvent.INSTANCE)
            }
            is VerifyEmailAction -> {
                handleEffect(EmailVerification(email = event.email))
                savedStateHandle["currentStep"] = CreateAccountStep.EMAIL_VERIFICATION
                navigationEvents.tracker.track(CreateAccountPasswordEvent.INSTANCE)
            }
            is PhoneStepAction -> {
                handleEffect(PhoneInput)
                savedStateHandle["currentStep"] = CreateAccountStep.PHONE_INPUT
                navigationEvents.tracker.track(CreateAccountEmailVerificationEvent.INSTANCE)
            }
            is VerifyPhoneAction -> {
                handleEffect(PhoneVerification(phone = event.phone))
                savedStateHandle["currentStep"] = CreateAccountStep.PHONE_VERIFICATION
                navigationEvents.tracker.track(CreateAccountPhoneNumberEvent.INSTANCE)
            }
            is PasswordStepAction -> {
                handleEffect(SkipAction.INSTANCE)
            }
        }
    }
}
