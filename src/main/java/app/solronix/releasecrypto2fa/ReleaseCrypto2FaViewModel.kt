package app.solronix.releasecrypto2fa

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth4.AuthErrorHandler
import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.Idle
import app.core3.EmptyRouteHandler
import app.flow.asResultFlow
import app.session.BaseFlowHolder
import app.solronix.data.SolroNixRepository
import app.solronix.data.releaseCryptoFlow
import app.taxonomy2.TaxonomyRepository
import app.twofactor.TwoFactorSource
import app.ui8.EmptyCache
import app.validation.CodeValidator
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.exceptions.Wrong2FACode
import com.velravik.data.features.twofactor.model.TwoFaCodeRequestEntity
import com.velravik.data.features.twofactor.model.TwoFaCodeResponseEntity
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import com.velravik.features.solronix.twofa.model.ReleaseCrypto2FaArgs
import countdown2.ResendState
import errors.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import mvi.MviAction
import mvi.MviEffect
import offer.wrapper.OfferSummaryWrapper
import wrap.RepositoryWatcher

/** The release screen's one-off effects: the screen opened, the release started, the crypto is released. */
interface ReleaseCrypto2FaEffect : MviEffect

enum class ScreenAction : ReleaseCrypto2FaEffect { SCREEN_STARTED, RELEASE_STARTED }

object DoneAction : ReleaseCrypto2FaEffect

/** Sends a new code (SMS or email methods). */
object ResendCode : ReleaseCrypto2FaEvent

/** Enters the six-digit code last seen on the clipboard. */
object PasteCode : ReleaseCrypto2FaEvent

/** The two requests of the release screen, as its steps reach them: `requests.repository.x(...)`. */
class ReleaseCryptoRequests(val repository: ReleaseCryptoRepository)

class ReleaseCryptoRepository(private val solroNix: SolroNixRepository, private val twoFactor: TwoFactorSource) {

    /** Releases the trade's crypto with the one-time code; a failed status throws VelravikApiException. */
    fun releaseCrypto(tradeId: String, otpCode: String): Flow<EmptyRouteHandler> =
        flow { releaseCryptoFlow(solroNix, tradeId, otpCode) }

    /** Asks the server to send the signed-in account a code by the given method (sms, email). */
    fun verifyCode(email: String, type: String?): Flow<TwoFaCodeResponseEntity> = flow {
        val response = twoFactor.twoFactorApi.sendTwoFaCode(TwoFaCodeRequestEntity(email, type.orEmpty()))
        if (!response.isStatus()) throw VelravikApiException(response.errorCode)
        emit(response)
    }
}

/**
 * The code step before a trade's crypto is released: SMS and email methods get a code sent (and a
 * resend after 30 s), a six-digit code typed, pasted or read from the SMS releases at once, and a
 * wrong code clears the field and shows the error.
 */
class ReleaseCrypto2FaViewModel(
    private val savedStateHandle: SavedStateHandle,
    val args: ReleaseCrypto2FaArgs,
    @Suppress("unused") private val taxonomy: TaxonomyRepository,
    twoFactor: OfferSummaryWrapper,
    private val codeValidator: CodeValidator,
    repositoryWatcher: RepositoryWatcher,
    @Suppress("unused") errorCache: EmptyCache,
    authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler,
) : BaseFlowHolder<ReleaseCrypto2FaState, MviAction, MviEffect>(authErrorHandler, errorHandler) {

    val releaseCryptoUseCase = ReleaseCryptoRequests(
        ReleaseCryptoRepository(repositoryWatcher.inner as SolroNixRepository, twoFactor.source)
    )
    val verifyCodeUseCase = releaseCryptoUseCase

    /** Each request goes through the state store, so session errors end the session. */
    inner class FlowWrapper {
        fun <T> wrap(flow: Flow<T>): Flow<T> = stateStore.track(flow)
    }

    val flowWrapper = FlowWrapper()

    private val requiresCode = args.authMethod == TwoFactorAuthMethod.SMS || args.authMethod == TwoFactorAuthMethod.EMAIL

    private val initialState = ReleaseCrypto2FaState(Idle, false, ResendState.Idle, false, args.authMethod, "", requiresCode, null)

    override fun getConfig(): ReleaseCrypto2FaState = initialState

    val verificationResult = MutableStateFlow<ConvertState>(Idle)
    val isLoading = MutableStateFlow(false)
    private val resendState = savedStateHandle.getStateFlow<ResendState>(KEY_RESEND, ResendState.Idle)
    private val verificationCode = MutableStateFlow("")
    private val clipboardText = MutableStateFlow<String?>(null)

    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<ReleaseCrypto2FaState> = combine(
        verificationResult, isLoading, resendState, clipboardText, verificationCode,
    ) { result, loading, resend, clipboard, code ->
        ReleaseCrypto2FaStateMapper(0)(result, loading, resend, clipboard != null, args.authMethod, code, requiresCode, clipboard)
            as ReleaseCrypto2FaState
    }.toStateFlow(this)

    val effects: Flow<MviEffect> = effectChannel.receiveAsFlow()

    init {
        viewModelScope.launch { sendEffect(ScreenAction.SCREEN_STARTED) }
        if (requiresCode && resendState.value == ResendState.Idle) sendCode()
    }

    suspend fun sendEffect(effect: MviEffect) = handleEffect(effect)

    override suspend fun reduce(action: MviAction) {
        when (action) {
            is CodeInput -> enterCode(action.code)
            is SmsRetrieverResult -> Regex("\\d{6}").find(action.sms)?.let { enterCode(it.value) }
            is SetClipboardText -> clipboardText.value = action.text?.trim()?.takeIf { CodeValidator.isSixDigitCode(it) }
            PasteCode -> clipboardText.value?.let { enterCode(it) }
            ResendCode -> sendCode()
        }
    }

    /** The screen is back in front: a failed attempt is cleared so the code can be entered again. */
    fun reloadWebViewOnVerificationResult() {
        if (verificationResult.value is ErrorResult) verificationResult.value = Idle
    }

    private fun enterCode(code: String) {
        // Input is ignored while a release runs, and beyond six characters.
        if (verificationResult.value == DownloadLoading || code.length > 6) return
        verificationCode.value = code
        verificationResult.value = Idle
        if (CodeValidator.isSixDigitCode(code)) viewModelScope.launch { release(code) }
    }

    private suspend fun release(code: String) {
        verificationResult.value = DownloadLoading
        sendEffect(ScreenAction.RELEASE_STARTED)
        try {
            flowWrapper.wrap(
                releaseCryptoUseCase.repository.releaseCrypto(args.tradeId, code).asResultFlow().flowOn(Dispatchers.IO)
            ).collect()
        } catch (e: Throwable) {
            handleError(e)
            return
        }
        verificationResult.value = Idle
        sendEffect(DoneAction)
    }

    private fun sendCode() {
        savedStateHandle[KEY_RESEND] = ResendState.Running(System.currentTimeMillis() + RESEND_DELAY_MILLIS)
        viewModelScope.launch {
            isLoading.value = true
            try {
                // The signed-in account is the addressee; the server knows its email and phone.
                flowWrapper.wrap(
                    verifyCodeUseCase.repository.verifyCode("", args.authMethod.type).asResultFlow().flowOn(Dispatchers.IO)
                ).collect()
            } catch (e: Throwable) {
                handleError(e)
            } finally {
                isLoading.value = false
            }
        }
    }

    /** A wrong code clears the field; every failure shows as the verification's error. */
    fun handleError(error: Throwable) {
        if (error is Wrong2FACode) verificationCode.value = ""
        verificationResult.value = ErrorResult(error)
    }

    private companion object {
        const val KEY_RESEND = "resendTimer"
        const val RESEND_DELAY_MILLIS = 30_000L
    }
}
