/*
 * Drives phone code verification. Four state flows are combined into one screen state. A complete
 * six-digit code starts a verify request, and a resend request restarts a 30-second timer kept in
 * SavedStateHandle, so the timer survives process recreation. Requests run on the IO dispatcher
 * and pass through the state store's tracking. Outcomes reach the screen as one-shot effects. Any
 * failure clears the typed code, then either marks a wrong code in state or emits a network or
 * generic error effect.
 */
package auth.phone.verification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.params.CreateAccountPhoneNumberVerifiedEvent
import app.analytics.params.RegistrationAnalytics
import app.auth.AuthManager
import app.auth4.AuthErrorHandler
import app.convert.state.Idle as ConvertIdle
import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.session.BaseFlowHolder
import app.viewmodel.EventViewModel
import com.velravik.data.exceptions.VelravikNetworkException
import com.velravik.data.features.phonenumber.repository.PhoneRepositoryImpl
import countdown2.ResendCancel
import countdown2.ResendIdle
import countdown2.ResendState
import countdown2.ResendTimer
import errors.ErrorHandler
import app.flow.FlowCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import mvi.MviAction
import mvi.UiState
import phone.usecase.ChangePhoneUseCase
import phone.usecase.VerifyPhoneUseCase
import phone.usecase.repository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import phone.verification.ChangePhoneFlow
import phone.verification.VerifyPhoneFlow

class PhoneVerificationViewModel(
    private val changePhone: ChangePhoneUseCase,
    private val verifyPhone: VerifyPhoneUseCase,
    private val authManager: AuthManager,
    private val savedState: SavedStateHandle,
    @JvmField val phone: String,
    private val analytics: RegistrationAnalytics,
    authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler
) : BaseFlowHolder<UiState, MviAction, PhoneVerificationEffect>(authErrorHandler, errorHandler) {

    /** Each request goes through the state store, so a session error ends the session. */
    private val authFlowHandler = object {
        fun <T> handle(flow: Flow<T>): Flow<T> = stateStore.track(flow)
    }

    /** The effects, each received once by the screen. */
    val effects: Flow<PhoneVerificationEffect> = effectChannel.receiveAsFlow()

    /**
     * Base state with the number the code went to; the combine below only replaces code,
     * verificationResult, resendLoading and resendState.
     */
    private val state = PhoneVerificationState(
        phone,
        "",
        ConvertIdle,
        resendLoading = false,
        resendState = ResendIdle
    )
    /**
     * Returns the base state with an empty code, not the latest combined uiState.
     */
    override fun getConfig(): UiState = state

    private val codeInputFlow = MutableStateFlow("")
    private val verificationResultFlow = MutableStateFlow<ConvertState>(ConvertIdle)
    private val resendLoadingFlow = MutableStateFlow(false)
    /**
     * Writes to savedState["resendTimer"] elsewhere in this class reach the screen through this
     * flow.
     */
    private val timerFlow = savedState.getStateFlow<ResendState>("resendTimer", ResendIdle)

    /**
     * A change in any of the four flows emits a new copy of the base state, and phone is never
     * changed.
     */
    val uiState = EventViewModel.toUiState(
        combine(
            codeInputFlow,
            verificationResultFlow,
            resendLoadingFlow,
            timerFlow
        ) { code, verificationResult, resendLoading, resendState ->
            state.copy(
                code = code,
                verificationResult = verificationResult,
                resendLoading = resendLoading,
                resendState = resendState
            )
        },
        this
    )

    init {
        // Sets a deadline only on first creation, so a restored timer or cancel value keeps its
        // countdown. For example, creation at 1,000,000 ms sets a deadline of 1,030,000 ms.
        if (timerFlow.value == ResendIdle) {
            savedState["resendTimer"] = ResendTimer(System.currentTimeMillis() + 30_000)
        }
    }

    override suspend fun reduce(action: MviAction) {

        // Any action that is not a SettingsUiEvent fails this cast with a ClassCastException.
        when (val event = action as SettingsUiEvent) {

            is CodeInput -> {
                val code = event.code

                // Input is ignored while a verification is running, so the code cannot change
                // under a request in flight.
                if (verificationResultFlow.value == DownloadLoading) return
                // Input longer than six characters is dropped, and the previous code stays.
                if (code.length > 6) return

                codeInputFlow.value = code
                // Editing the code clears an earlier wrong-code error.
                verificationResultFlow.value = ConvertIdle

                // Only exactly six characters start verification. Typing a fifth digit waits, and
                // typing the sixth launches the request.
                if (code.length == 6) {
                    viewModelScope.launch {
                        // Loading also blocks further input through the check above.
                        verificationResultFlow.value = DownloadLoading

                        handleEffect(VerificationEffect.Started)

                        try {
                            // first() suspends until the first value arrives. A failing or empty
                            // flow throws into the catch below.
                            authFlowHandler.handle(
                                FlowCreator.wrap(flow(VerifyPhoneFlow(verifyPhone.repository, phone, code)))
                                    .flowOn(Dispatchers.IO)
                            ).first()
                            // Analytics are recorded only after the request succeeds.
                            analytics.tracker.track(CreateAccountPhoneNumberVerifiedEvent.INSTANCE)

                            handleEffect(PhoneVerified)
                        } catch (throwable: Throwable) {
                            handleError(throwable)
                            // Failed comes after handleError, so the state is already reset and
                            // any error effect is already sent.
                            handleEffect(VerificationEffect.Failed)
                        }
                    }
                }
            }

            IssuingCountriesState.CANCEL_TIMER -> {
                // Cancel replaces any running timer. It is not Idle, so init will not restart the
                // timer after recreation.
                savedState["resendTimer"] = ResendCancel
            }

            IssuingCountriesState.RESEND_CODE -> {
                viewModelScope.launch {
                    resendLoadingFlow.value = true

                    try {
                        authFlowHandler.handle(
                            FlowCreator.wrap(flow(ChangePhoneFlow(changePhone.repository, phone)))
                                .flowOn(Dispatchers.IO)
                        ).first()
                        // A new deadline is set only on success; on failure the old timer value
                        // stays.
                        savedState["resendTimer"] = ResendTimer(System.currentTimeMillis() + 30_000)
                    } catch (throwable: Throwable) {
                        handleError(throwable)
                    } finally {
                        // Clears loading whether the resend succeeds or fails.
                        resendLoadingFlow.value = false
                    }
                }
            }
        }
    }

    /**
     * Resets loading and empties the code for every failure, including resend failures, so input
     * is enabled again. Only a wrong SMS code is shown inline through ErrorResult; other errors
     * become network or generic effects.
     */
    private suspend fun handleError(throwable: Throwable) {
        verificationResultFlow.value = ConvertIdle
        codeInputFlow.value = ""
        when (throwable) {
            is PhoneRepositoryImpl.WrongSmsCodeException -> {
                verificationResultFlow.value = ErrorResult(throwable)
            }
            is VelravikNetworkException -> handleEffect(ErrorEffect.Network)
            else -> handleEffect(ErrorEffect.Generic)
        }
    }
}
