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
import app.session.BaseFlowHolder
import app.session2.UserIdentityManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import timber.log.Timber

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
) : BaseFlowHolder<CreateAccountHostState, CreateAccountAction, CreateAccountEvents>(
    authErrorHandler,
    errorHandler
) {

    override fun getConfig(): CreateAccountHostState =
        CreateAccountHostState(false, CreateAccountStep.EMAIL_INPUT, null)

    /**
     * Stored under "currentStep" in SavedStateHandle so the step survives process recreation;
     * every write below must use this same key.
     */
    private val currentStep =
        savedStateHandle.getStateFlow("currentStep", CreateAccountStep.EMAIL_INPUT)

    /**
     * Close confirmation dialog content; null means no dialog is shown.
     */
    private val currentStepMutable = MutableStateFlow<CloseConfirmation?>(null)

    /**
     * Re-emits whenever the loading flag, saved step or dialog changes; loading is driven by
     * sessionManager.enabledFlag.
     */
    val uiState = combine(sessionManager.enabledFlag, currentStep, currentStepMutable) { showLoading, step, closeConfirmation ->
        CreateAccountHostState(
            showLoading = showLoading,
            currentStep = step,
            closeConfirmation = closeConfirmation
        )
    }.toStateFlow(this)

    init {
        navigationEvents.tracker.track(CreateAccountStartEvent.INSTANCE)
    }

    override suspend fun reduce(effect: CreateAccountAction) {
        when (effect) {
            is PhoneNumberChangedEvent -> {
                // Clears the dialog but leaves the current step unchanged.
                currentStepMutable.value = null
            }
            is ActiveTradesViewModel -> {
                viewModelScope.launch {
                    // Loading is shown and the dialog cleared before the logout call starts.
                    sessionManager.mutableEnabledFlag.value = true
                    currentStepMutable.value = null
                    try {
                        flowErrorHandler.handleErrors(logoutUseCase()).collect()
                    } catch (e: Throwable) {
                        // A failed logout is only logged, so the flow still closes below.
                        Timber.e(e, "Failed to log user out")
                    } finally {
                        // Runs on success or failure: clears identity, stops loading, rewinds the
                        // saved step, then leaves the flow.
                        analytics.onUserLoggedOut()
                        sessionManager.resetEnabled()
                        savedStateHandle["currentStep"] = CreateAccountStep.EMAIL_INPUT
                        sendEvent(NextAction)
                    }
                }
            }
            is ActionStep -> handleEvent(effect)
        }
    }

    /**
     * Closing from email input leaves the flow and from password goes back to email; from email
     * verification or either phone step it asks for confirmation instead.
     */
    private suspend fun onCloseRequested() {
        when (currentStep.value) {
            CreateAccountStep.EMAIL_INPUT -> {
                sendEvent(NextAction)
            }
            CreateAccountStep.PASSWORD_INPUT -> {
                sendEvent(BackAction)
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

    private suspend fun handleEvent(event: ActionStep) {
        when (event) {
            is EmailStepAction -> {
                onCloseRequested()
            }
            is VerificationStepAction -> {
                sendEvent(SubmitAction)
            }
            is WebViewLink -> {
                sendEvent(WebViewUrl(url = event.url))
            }
            is CreatePasswordAction -> {
                sendEvent(CreatePassword(email = event.email))
                // The step is saved after the event is sent; each tracker event marks the step
                // just completed, e.g. email info when reaching the password step.
                savedStateHandle["currentStep"] = CreateAccountStep.PASSWORD_INPUT
                navigationEvents.tracker.track(CreateAccountEmailInfoEvent.INSTANCE)
            }
            is VerifyEmailAction -> {
                sendEvent(EmailVerification(email = event.email))
                savedStateHandle["currentStep"] = CreateAccountStep.EMAIL_VERIFICATION
                navigationEvents.tracker.track(CreateAccountPasswordEvent.INSTANCE)
            }
            is PhoneStepAction -> {
                sendEvent(NotificationEvent)
                savedStateHandle["currentStep"] = CreateAccountStep.PHONE_INPUT
                navigationEvents.tracker.track(CreateAccountEmailVerificationEvent.INSTANCE)
            }
            is VerifyPhoneAction -> {
                sendEvent(PhoneVerification(phone = event.phone))
                savedStateHandle["currentStep"] = CreateAccountStep.PHONE_VERIFICATION
                navigationEvents.tracker.track(CreateAccountPhoneNumberEvent.INSTANCE)
            }
            is PasswordStepAction -> {
                sendEvent(SkipAction)
            }
        }
    }
}
