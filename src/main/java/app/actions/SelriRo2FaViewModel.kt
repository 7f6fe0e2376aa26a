/*
 * Drives a two-factor confirmation screen for a send-out. When the method is SMS or email, it
 * requests a code, then takes a code that is typed, pasted or read from an SMS and confirms the
 * send-out with it. Eight mutable flows, one of them backed by SavedStateHandle, are combined into
 * a single screen state. reduce() turns each action into writes to those flows or into launches of
 * sendCode() and confirmCode(). Both requests run on viewModelScope, take the first value of a
 * tracked flow and route any failure through handleError(), while results leave through the event
 * effects builder under KEY_2FA_RESULT.
 */
package app.actions
import mvi.MviAction
import mvi.MviEffect
import mvi.UiState

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.convert.flow.retryOnStateMachineError
import app.convert.state.ConvertState
import app.auth2.AuthTokenHolder as TokenProvider
import app.flow.mapping.transformSuspend
import com.velravik.data.features.sendout.entites.SendoutConfirmDataResponseEntity
import app.session.BaseFlowHolder
import app.validation.CodeValidator
import app.auth4.AuthErrorHandler
import app.ui8.EmptyCache
import errors.ErrorHandler
import countdown2.ResendCancel
import countdown2.ResendIdle
import countdown2.ResendState
import countdown2.ResendTimer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import com.velravik.data.exceptions.VelravikException
import com.velravik.data.exceptions.VelravikNetworkException
import com.velravik.data.exceptions.Wrong2FACode
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import com.velravik.navigation.args.SelriRo2FaArgs
import com.velravik.featurewallet.sendout.confirmation.SendoutConfirmationViewData

class SelriRo2FaViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val selriRoArgs: SelriRo2FaArgs,
    private val tokenProvider: TokenProvider,
    private val confirmSendoutUseCase: VerifyTwoFaUseCase,
    private val selriRoRepository: SelriRoRepository,
    private val codeValidator: CodeValidator,
    errorHandlerEmptyCache: EmptyCache,
    private val appEffects: EventViewModelEffects,
    authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler,
) : BaseFlowHolder<UiState, MviAction, MviEffect>(authErrorHandler,errorHandler) {
    var retryCount = 0

    /** The send confirmation's repository, under the name the merged flow builders give it. */
    val codeRequestUseCase: SelriRoRepository get() = selriRoRepository

    /**
     * Initial state returned by getConfig(); the resend button is shown only for the SMS and email
     * methods.
     */
    val uiState = SelriRo2FaState(
        verificationResult = ConvertState.Idle,
        isResendLoading = false,
        resendState = ResendIdle,
        enablePasteButton = false,
        verificationCode = "",
        clipboardText = null,
        verificationType = selriRoArgs.authMethod,
        showResendButton = requiresCodeAuth()
    )

    val isCodeValid = MutableStateFlow(false)

    private val confirmState: MutableStateFlow<ConvertState> =
        MutableStateFlow(ConvertState.Idle)
    private val isCodeSending = MutableStateFlow(false)
    /**
     * Reads the same saved-state key that init and the fourth action write, so each of those
     * writes is emitted here and the countdown survives process recreation.
     */
    private val resendTimer =
        savedStateHandle.getStateFlow<ResendState>(KEY_RESEND_COUNTER, ResendIdle)
    private val verificationType = MutableStateFlow(uiState.verificationType)
    private val viewState = MutableStateFlow("")
    private val showResendButton = MutableStateFlow(uiState.showResendButton)
    private val errorState = MutableStateFlow<String?>(null)

    // Rebuilds the screen state whenever one of its parts changes
    val stateFlow: StateFlow<SelriRo2FaState> = combine<Any?, SelriRo2FaState>(
        confirmState, isCodeSending, resendTimer, isCodeValid, verificationType, viewState, showResendButton, errorState
    ) { values ->
        SelriRo2FaState(
            verificationResult = values[0] as ConvertState,
            isResendLoading = values[1] as Boolean,
            resendState = values[2] as ResendState,
            enablePasteButton = values[3] as Boolean,
            verificationType = values[4] as TwoFactorAuthMethod,
            verificationCode = values[5] as String,
            showResendButton = values[6] as Boolean,
            clipboardText = values[7] as String?
        )
    }.toStateFlow(this)

    init {
        // For SMS and email, the screen is asked to start SMS retrieval and a code is requested as
        // soon as the model is built.
        if(requiresCodeAuth()){
            resendCode()
            sendCode()
        }

        // A 30-second countdown starts only when none is saved: at time T ms the saved end is T +
        // 30000, and a timer restored after recreation is kept as it was.
        if (resendTimer.value == ResendIdle) {
            val tillFinished = System.currentTimeMillis() + 30.seconds.inWholeMilliseconds
            savedStateHandle[KEY_RESEND_COUNTER] = ResendTimer(tillFinished)
        }

    }

    private suspend fun handleError(error: Throwable) {
        // Resetting to Idle first clears DownloadLoading, so CodeInput is accepted again after any
        // failure.
        confirmState.value = ConvertState.Idle
        if (error is Wrong2FACode) {
            viewState.value = ""
            confirmState.value = ConvertState.ErrorResult(error)
        } else if (error is VelravikNetworkException) {
            sendEffect(ShowDialogEvent)
        } else if (error is VelravikException) {
            sendEffect(
                Message(
                error.message ?: ""
            ))
        } else {
            sendEffect(HideDialogEvent)
        }
    }

    override fun getConfig(): SelriRo2FaState {
        return uiState
    }

    override suspend fun reduce(event: MviAction) {
        when (event) {
            is CodeInput -> {
                val code = event.code
                // Input is dropped while a confirmation is loading or when it is longer than six
                // characters. Shorter input is kept, but confirmCode() sends only a full six-digit
                // code: "12345" is shown, while "123456" is confirmed.
                if (confirmState.value != ConvertState.DownloadLoading && code.length <= 6) {
                    viewState.value = code
                    confirmState.value = ConvertState.Idle
                    confirmCode(code)
                }
                // else do nothing
            }

            is SetClipboardText -> {
                // Only six-digit text is stored for the second action to paste. isCodeValid, which
                // feeds enablePasteButton, follows every check, so invalid text disables pasting
                // but leaves the earlier stored text in place.
                val isValid = CodeValidator.isSixDigitCode(event.text)
                if (isValid) {
                    errorState.value = event.text
                }
                isCodeValid.value = isValid
            }

            is SmsRetrieverResult -> {
                // Unlike typed input, an SMS code is applied even while a confirmation is loading.
                viewState.value = event.sms
                confirmCode(event.sms)
            }

            // Replacing the saved timer with ResendCancel stops the countdown through the
            // resendTimer flow.
            EventObjects.fourth -> savedStateHandle[KEY_RESEND_COUNTER] = ResendCancel
            EventObjects.second -> {
                errorState.value?.let { text ->
                    viewState.value = text
                    confirmCode(text)
                }
            }

            EventObjects.third -> sendCode()
            EventObjects.first -> {
                // Earlier events are cleared before Unit is sent under the same key that a
                // successful confirmation uses.
                val eff = appEffects.eventEffectsBuilder()
                eff.clear()
                eff.send(Unit, KEY_2FA_RESULT)
            }
        }
    }

    private suspend fun sendEffect(effect: MviEffect) = handleEffect(effect)

    private fun requiresCodeAuth(): Boolean {
        return selriRoArgs.authMethod in listOf(TwoFactorAuthMethod.SMS, TwoFactorAuthMethod.EMAIL)
    }

    private fun sendCode() {
        if(!requiresCodeAuth()){
            return
        }
        // Without a token, no request is made and no error is shown.
        val token = tokenProvider.getToken() ?: return
        val authMethodType = selriRoArgs.authMethod.type
        viewModelScope.launch {
            isCodeSending.value = true
            try {
                // first() waits for a single emission of the tracked request, and the finally
                // block resets the sending flag on success, failure or cancellation.
                stateStore.track(
                    confirmSendoutUseCase(token, authMethodType)
                        .flowOn(Dispatchers.IO)
                ).first()
            } catch (error: Throwable) {
                handleError(error)
            } finally {
                isCodeSending.value = false
            }
        }
    }

    private fun confirmCode(code: String) {
        if (!CodeValidator.isSixDigitCode(code)) {
            return
        }
        viewModelScope.launch {
            // DownloadLoading blocks further CodeInput. Only handleError() resets it, so after a
            // success it stays set.
            confirmState.value = ConvertState.DownloadLoading
            sendEffect(ArgsFactory)
            try {
                // The request runs on the IO dispatcher, is transformed and is retried on state
                // machine errors, and its first value is taken as the confirmation result.
                val result: SendoutConfirmationViewData = stateStore.track(
                    selriRoRepository.confirmSendout(
                        code,
                        selriRoArgs.address,
                    )
                        .flowOn(Dispatchers.IO)
                        .transformSuspend()
                        .retryOnStateMachineError(this@SelriRo2FaViewModel)
                ).first()

                val eff = appEffects.eventEffectsBuilder()
                eff.clear()
                eff.send(result, KEY_2FA_RESULT)
            } catch (error: Throwable) {
                handleError(error)
            }
        }
    }

    private fun resendCode() {
        viewModelScope.launch {
            // Only emits an effect; no request is made here.
            sendEffect(StartSmsRetrieverEvent)
        }
    }


    companion object {
        /**
         * This key is shared by the savedStateHandle writes and the getStateFlow read behind
         * resendTimer.
         */
        private const val KEY_RESEND_COUNTER = "resendTimer"

        private const val KEY_2FA_RESULT = "2faConfirmed"
    }
}
