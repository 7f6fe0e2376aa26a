/*
 * Runs email verification. reduce takes code input and resend actions: a six-character code
 * launches a verify request, and a resend restarts a countdown whose end time is saved in the
 * SavedStateHandle under "resendTimer". Three MutableStateFlows and that saved timer flow are
 * combined into one EmailVerificationState. One-shot effects go out through effectChannel. The
 * link methods share the resend request and loading flag but send their own form messages.
 */
package app.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.params.RegistrationTracker as SignUpAnalyticsTracker
import app.analytics.params.SignUpSuccessEvent
import app.convert.state.Idle as ConvertIdle
import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.session.BaseFlowHolder
import com.velravik.data.exceptions.VelravikNetworkException
import com.velravik.data.features.resetpassword.repository.ResetPasswordRepositoryImpl
import countdown2.ResendCancelled
import countdown2.ResendIdle
import countdown2.ResendRunning
import countdown2.ResendState
import errors.FeatureErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import mvi.MviAction
import mvi.MviEffect
import app.flow.FlowCreator
import session.SessionManager
import app.verifyemail.flow.VerifyService as EmailVerificationRepositoryProvider
import flow.FlowFactory as ResendRequestProvider
import app.ui8.EmptyCache as TimeProvider
import app.verifyemail.flow.verifyEmailCode
import app.viewmodel.EventViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

//region Mvi
class EmailVerificationViewModel(
    private val verificationRepository: EmailVerificationRepositoryProvider,
    private val resendRequestProvider: ResendRequestProvider,
    private val eventQueue: SignUpAnalyticsTracker,
    private val timeProvider: TimeProvider,
    private val savedStateHandle: SavedStateHandle,
    createAccountToken: String,
    session: SessionManager,
    errorHandler: FeatureErrorHandler,
) : BaseFlowHolder<EmailVerificationState, MviAction, EmailVerificationEffect>(session, errorHandler) {

    /** The effects, each received once by the screen. */
    val effects: Flow<EmailVerificationEffect> = effectChannel.receiveAsFlow()

    /**
     * Converts a flow with EventViewModel.toStateFlow; stateFlow below passes this view model.
     */
    private fun <T> Flow<T>.stateIn(viewModel: EventViewModel<*, *, *>): StateFlow<T> = EventViewModel.toStateFlow(this, viewModel)

    /**
     * Starting state: blank email and code, idle result and resend, not loading; stateFlow fills
     * email from createAccountToken instead.
     */
    override fun getConfig() = EmailVerificationState(
        email = "",
        code = "",
        verificationResult = ConvertIdle,
        resendLoading = false,
        resendState = ResendIdle,
    )

    // internal state
    private val codeFlow = MutableStateFlow("")
    /**
     * DownloadLoading here marks a verify request in flight; while it holds, reduce drops
     * CodeInput.
     */
    private val verificationResultFlow = MutableStateFlow<ConvertState>(ConvertIdle)
    /**
     * True only while a resend request runs; both resend paths clear it in finally, so a failure
     * resets it too.
     */
    private val resendLoadingFlow = MutableStateFlow(false)

    /**
     * Each write to savedStateHandle["resendTimer"] appears on this flow, so the countdown's end
     * time stays in saved state.
     */
    private val resendTimerFlow = savedStateHandle.getStateFlow<ResendState>(
        key = "resendTimer",
        initialValue = ResendIdle
    )

    /**
     * Emits whenever any of the four flows changes; resendState here is the raw saved timer, not
     * the per-second values of the resendState property.
     */
    val stateFlow = combine(
        codeFlow,
        verificationResultFlow,
        resendLoadingFlow,
        resendTimerFlow,
    ) { code, verification, resending, timer ->
        EmailVerificationState(
            email = createAccountToken,
            code = code,
            verificationResult = verification,
            resendLoading = resending,
            resendState = timer,
        )
    }.stateIn(this)

    /** The state that the screen shows. */
    val uiState: StateFlow<EmailVerificationState> get() = stateFlow

    init {
        // Starts a countdown only from idle, so a restored running or cancelled timer is kept; at
        // now = 1,000,000 ms the end is 1,030,000.
        if (resendTimerFlow.value == ResendIdle) {
            val targetTime = System.currentTimeMillis() + 30_000L
            savedStateHandle["resendTimer"] = ResendRunning(targetTime)
        }
    }

    /**
     * An action that is not a FormActionGroup fails this cast; unmatched FormActionGroup actions
     * fall to else and are ignored.
     */
    override suspend fun reduce(action: MviAction) = when (val formAction = action as FormActionGroup) {
        is CodeInput -> {
            val code = formAction.code
            // Input is dropped while verifying or when longer than six characters: "1234567"
            // leaves code and result unchanged.
            if (verificationResultFlow.value != DownloadLoading && code.length <= 6) {
                codeFlow.value = code
                verificationResultFlow.value = ConvertIdle
                // Exactly six characters starts a verify request in its own coroutine; shorter
                // codes only update state.
                if (code.length == 6) {
                    viewModelScope.launch {
                        verificationResultFlow.value = DownloadLoading
                        handleEffect(LoadingEvent.ShowLoading)
                        try {
                            // flowOn moves the verify call's upstream work to Dispatchers.IO.
                            val request = FlowCreator.wrap(verifyEmailCode(verificationRepository, code))
                                .flowOn(Dispatchers.IO)
                            // collect() runs the request to its end; any exception goes to the
                            // catch, skipping analytics and Success.
                            stateStore.track(request).collect()
                            eventQueue.tracker.track(SignUpSuccessEvent())
                            // verificationResultFlow stays DownloadLoading after this, so later
                            // CodeInput actions are dropped.
                            handleEffect(VerificationEvent.Success)
                        } catch (e: Throwable) {
                            handleVerificationError(e)
                            // The error handler has already reset code and result before loading
                            // is hidden.
                            handleEffect(LoadingEvent.HideLoading)
                        }
                    }
                }
            }
            Unit
        }

        ResendAction.TimerExpired -> {
            // Saving ResendCancelled makes resendState emit it and stop ticking.
            savedStateHandle["resendTimer"] = ResendCancelled
        }

        ResendAction.ResendCode -> {
            viewModelScope.launch {
                resendLoadingFlow.value = true
                try {
                    // On success the 30,000 ms countdown restarts from now; on failure the timer
                    // stays as it was and the error handler clears the entered code.
                    stateStore.track(resendRequestProvider.asFlow()).collect()
                    val targetTime = System.currentTimeMillis() + 30_000L
                    savedStateHandle["resendTimer"] = ResendRunning(targetTime)
                } catch (e: Throwable) {
                    handleVerificationError(e)
                } finally {
                    resendLoadingFlow.value = false
                }
            }
            Unit
        }

        else -> Unit
    }

    /**
     * The email link screen's resend countdown: while the saved countdown runs, the whole seconds
     * left, anew each second; when they are spent, TimerExpired ends it. Other states pass through.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val resendState: StateFlow<ResendState> = resendTimerFlow.transformLatest { timer ->
        if (timer !is ResendRunning) return@transformLatest emit(timer)
        while (true) {
            // Integer division truncates: 29,500 ms left gives 29 and 999 ms gives 0, so the last
            // value shown is 1.
            val secondsLeft = (timer.endMillis - System.currentTimeMillis()) / 1_000L
            if (secondsLeft <= 0) break
            emit(ResendState.ResendDelayState(secondsLeft))
            // transformLatest cancels this loop when the saved timer changes, such as after a new
            // resend.
            delay(1_000L)
        }
        // Reached once the whole seconds hit zero; reduce answers TimerExpired by saving
        // ResendCancelled.
        onAction(ResendAction.TimerExpired)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ResendIdle)

    /** Seconds until a new link may be asked for, as the resend countdown runs. */
    val resendEmailDelayInSeconds: Long = RESEND_DELAY_MILLIS / 1_000L

    /** The address the link went to: the screen's argument (the state holds it only while the screen collects it). */
    private val currentEmail = createAccountToken

    fun getCurrentEmail(): String = currentEmail

    /**
     * Asks for a new link: the same request and countdown as a new code. A failure is the link
     * screen's own FormMessage.ShowGenericError (its handler takes no ErrorEvent) and starts no
     * countdown, so Resend stays for another try.
     */
    @Suppress("UNCHECKED_CAST")
    fun resendEmail() {
        viewModelScope.launch {
            resendLoadingFlow.value = true
            try {
                stateStore.track(resendRequestProvider.asFlow()).collect()
                // Uses the same timer key as the code path, so resendState and uiState both see
                // the new countdown.
                savedStateHandle["resendTimer"] = ResendRunning(System.currentTimeMillis() + RESEND_DELAY_MILLIS)
            } catch (e: Throwable) {
                (effectChannel as kotlinx.coroutines.channels.Channel<Any?>).send(emailform.FormMessage.ShowGenericError)
            } finally {
                resendLoadingFlow.value = false
            }
        }
    }

    /**
     * The user says the link was opened: reloads the account's profile and reports whether its
     * email is activated now (FormNavigation.Verified) or not yet (FormMessage.ShowGenericError).
     */
    @Suppress("UNCHECKED_CAST")
    fun checkEmailVerificationManually() {
        viewModelScope.launch {
            val results = effectChannel as kotlinx.coroutines.channels.Channel<Any?>
            try {
                val app = app.component.ComponentFactory.instance.component() as app.component.AppComponents
                // first() takes the profile's first value and cancels the flow; a failed component
                // lookup or cast also reaches the catch.
                val profile = stateStore.track(app.appComponent.eventFlowProvider.get().flow()).first()
                results.send(if (profile.email.activated) emailform.FormNavigation.Verified else emailform.FormMessage.ShowGenericError)
            } catch (e: Throwable) {
                results.send(emailform.FormMessage.ShowGenericError)
            }
        }
    }

    private suspend fun handleVerificationError(error: Throwable) {
        // Every failure clears the entered code and the result first, so the user types the code
        // again.
        verificationResultFlow.value = ConvertIdle
        codeFlow.value = ""
        when (error) {
            is ResetPasswordRepositoryImpl.WrongConfirmationCodeException,
            is ResetPasswordRepositoryImpl.UserNotFoundException,
                -> {
                // A wrong code or an unknown user is shown inline through the state, not as an
                // effect.
                verificationResultFlow.value = ErrorResult(error)
            }

            is VelravikNetworkException -> {
                // Network failures and all other errors become one-shot effects instead.
                handleEffect(ErrorEvent.NetworkError)
            }

            else -> {
                handleEffect(ErrorEvent.GenericError)
            }
        }
    }
}
//endregion

/** The wait before a new code or link may be asked for. */
private const val RESEND_DELAY_MILLIS = 30_000L
