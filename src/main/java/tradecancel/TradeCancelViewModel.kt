/*
 * Drives the trade cancel screen. reduce receives WalletEvents: input and phrase events update
 * private flows, which are combined with a loading flag into the exposed state. Confirm launches
 * the cancel request for args.tradeId, then records an analytics event and emits TradeCancelled,
 * or emits a TradeCancelError on failure. Close emits CloseScreen.
 */
package tradecancel

import app.analytics.params.ItemParamsBuilder
import app.analytics.params.PlainEvent
import app.analytics.params.TransactionId
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.auth4.AuthErrorHandler
import app.session.BaseFlowHolder
import com.velravik.data.exceptions.VelravikNetworkException
import com.velravik.features.solronix.cancel.model.TradeCancelArgs
import errors.ErrorHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import mvi.MviAction
import mvi.MviEffect
import mvi.UiState
import timber.log.Timber
import app.state3.StateHolder
import app.viewmodel.EventViewModel as FlowViewModel

class TradeCancelViewModel(
    private val args: TradeCancelArgs,
    private val tradeRepository: StateHolder,
    private val analytics: ItemParamsBuilder,
    authErrorHandler: AuthErrorHandler,
    error: ErrorHandler,
) : BaseFlowHolder<UiState, MviAction, MviEffect>(
    authErrorHandler,
    error,
) {
    private val initialState =
        TradeCancelState(
            TextFieldValue(),
            "",
            false,
            false
        )

    private val inputState = MutableStateFlow(initialState.input)

    /**
     * Stays empty until SetConfirmPhrase arrives, so the button remains disabled until then.
     */
    private val confirmPhraseState = MutableStateFlow("")

    private val loadingState = MutableStateFlow(false)

    /**
     * The button is enabled only when the phrase is non-empty and the typed text equals it
     * exactly, including case. With phrase "CANCEL", the input "CANCEL" enables the button and
     * "cancel" does not.
     */
    val state = FlowViewModel.toStateFlow(
        combine(
            inputState,
            confirmPhraseState,
            combine(inputState, confirmPhraseState) { input, phrase -> phrase.isNotEmpty() && input.text == phrase },
            loadingState,
        ) { input, confirmPhrase, isButtonEnabled, isLoading ->
            TradeCancelState(input, confirmPhrase, isButtonEnabled, isLoading)
        },
        this,
    )

    /**
     * Returns the same initial state whose input also seeds inputState.
     */
    override fun getConfig(): UiState = initialState

    override suspend fun reduce(action: MviAction) {
        // Every action must be a WalletEvent; any other action fails the cast with
        // ClassCastException.
        when (val event = action as WalletEvent) {
            TradeCancelClick.CLOSE -> handleEffect(CloseScreen)
            // reduce returns as soon as the coroutine is launched; the request itself runs in
            // viewModelScope.
            TradeCancelClick.CONFIRM -> viewModelScope.launch {
                // Set first so the state reports loading, which hides the close action.
                loadingState.value = true
                try {
                    // collect suspends until the cancel flow, running on the IO dispatcher,
                    // completes. If that flow throws, analytics and the success effect are
                    // skipped.
                    stateStore.track(
                        tradeRepository.state.cancelTrade(args.tradeId).flowOn(Dispatchers.IO)
                    ).collect()
                    analytics.tracker.track(
                        PlainEvent("trade_cancelled", TransactionId(args.tradeId))
                    )
                    // Cleared before the success effect so the screen is no longer loading when it
                    // reacts.
                    loadingState.value = false
                    handleEffect(TradeCancelled)
                } catch (t: Throwable) {
                    // Coroutine cancellation is rethrown so it ends the coroutine instead of being
                    // reported as a cancel error.
                    if (t is CancellationException) throw t
                    Timber.w(t, "Error cancelling the trade")
                    loadingState.value = false
                    // VelravikNetworkException maps to NETWORK. Everything else, including a failure
                    // in analytics tracking, maps to GENERIC.
                    when (t) {
                        is VelravikNetworkException -> handleEffect(TradeCancelError.NETWORK)
                        else -> handleEffect(TradeCancelError.GENERIC)
                    }
                }
            }
            is InputChanged -> inputState.value = event.input
            is SetConfirmPhrase -> confirmPhraseState.value = event.phrase
        }
    }
}
