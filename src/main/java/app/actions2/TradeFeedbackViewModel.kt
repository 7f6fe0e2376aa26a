/*
 * Drives the trade feedback screen. Four mutable flows hold the chosen polarity, the draft text,
 * the sending flag and the load status, and their combination becomes the exposed stateFlow. When
 * the view model is created, and again on the FOURTH command, it fetches any existing feedback for
 * the trade and, if found, prefills the polarity and text. reduce turns each command into a flow
 * update, an effect or a send. sendFeedback posts the rating and text, sets the sending flag for
 * the duration of the request, and turns each failure type into a distinct effect.
 */
package app.actions2

import androidx.compose.ui.text.input.TextFieldValue
import app.auth4.AuthErrorHandler
import app.convert.flow.TradeDataLambda
import app.convert.state.ConvertState
import app.convert.state.Idle
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.SuccessResult
import errors.ErrorHandler
import app.feedback.polarity.FeedbackPolarity
import mvi.MviAction
import mvi.MviEffect
import mvi.UiState
import app.session.BaseFlowHolder
import app.solronix.data.FetchTradeFeedbackFlow
import app.solronix.data.SendFeedbackFlow
import app.solronix.data.SolroNixRepository
import app.wrapper3.ValueHolder
import app.wrapper3.ValueHolderSecondary
import app.flow.FlowCreator
import com.velravik.data.exceptions.FeedbackFailedException
import com.velravik.data.exceptions.InvalidRequestValueException
import com.velravik.data.exceptions.VelravikNetworkException
import com.velravik.features.solronix.feedback.model.TradeFeedbackArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber
import androidx.lifecycle.viewModelScope

class TradeFeedbackViewModel(
    @JvmField val tradeFeedbackArgs: TradeFeedbackArgs,
    private val feedbackApi: ValueHolderSecondary,
    private val tradeApi: ValueHolder,

    sessionRepository: AuthErrorHandler,
    sessionErrorHandler: ErrorHandler
) : BaseFlowHolder<UiState, MviAction, MviEffect>(
    sessionRepository,
    sessionErrorHandler,
) {

    /**
     * Fixed initial config returned by getConfig. Only its feedback and load status seed the
     * flows, because the polarity flow starts from the navigation arguments.
     */
    private val state = TradeFeedbackState(
        partnerUsername = "",
        partnerIsOnline = false,
        feedbackType = FeedbackPolarity.POSITIVE,
        feedback = TextFieldValue(),
        feedbackMaxLength = 0,
        isLoading = false,
        isBuyer = true,
        feedbackLoadStatus = Idle
    )

    /**
     * Each flow feeds one input of stateFlow, so writing any of them yields a new combined state.
     */
    private val feedbackTypeFlow = MutableStateFlow(tradeFeedbackArgs.feedbackType)
    private val feedbackFlow = MutableStateFlow(state.feedback)
    private val isSendingFlow = MutableStateFlow(false)
    private val loadStatusFlow = MutableStateFlow(state.feedbackLoadStatus)

    /**
     * The cast fixes TradeDataLambda as a four-input transform that returns TradeFeedbackState,
     * and combine calls it with the latest value of each flow.
     */
    val stateFlow =
        combine(
            feedbackTypeFlow,
            feedbackFlow,
            isSendingFlow,
            loadStatusFlow,
            TradeDataLambda(this, null, 3) as suspend (FeedbackPolarity, TextFieldValue, Boolean, ConvertState) -> TradeFeedbackState
        )
        .toStateFlow(this)


    init {
        // The load starts at construction in viewModelScope, so it is cancelled along with the
        // view model.
        viewModelScope.launch {
            loadStatusFlow.value =
                DownloadLoading

            try {
                val tradeId = tradeFeedbackArgs.tradeId
                // The repository is read from the holder on every load. A value of another type
                // throws ClassCastException, which the catch below turns into ErrorResult.
                val repository = tradeApi.value as SolroNixRepository
                // Only the first emission is awaited. A null left side means no feedback exists,
                // so the defaults stay untouched but the load still reports success.
                stateStore.track(
                    FlowCreator.create(flow(FetchTradeFeedbackFlow(repository, tradeId, null)))
                        .flowOn(Dispatchers.IO)
                )
                    .first()
                    .left
                    ?.let { feedback ->
                        feedbackTypeFlow.value =
                            if (feedback.rating == 1)
                                // A rating of 1 maps to positive; any other value, such as -1,
                                // maps to negative.
                                FeedbackPolarity.POSITIVE
                            else
                                FeedbackPolarity.NEGATIVE

                        feedbackFlow.value =
                            TextFieldValue(feedback.message)
                    }

                loadStatusFlow.value =
                    SuccessResult(Unit)

            } catch (error: Throwable) {
                // Any Throwable here, including a failed cast, ends the load as ErrorResult
                // instead of leaving it in DownloadLoading.
                Timber.w(error, "Error loading trade feedback")
                loadStatusFlow.value =
                    ErrorResult(error)
            }
        }
    }

    /**
     * Returns the fixed initial state, not the live combined one.
     */
    override fun getConfig() = state


    override suspend fun reduce(action: MviAction) {
        // Any action that is not a Command throws ClassCastException here.
        when (val intent = action as Command) {
            // FIRST emits the default effect without touching any state.
            CommandSet.FIRST -> handleEffect(DefaultAction.INSTANCE)
            // SECOND suspends reduce until the send request completes or fails.
            CommandSet.SECOND -> sendFeedback()
            is SetFeedback -> feedbackFlow.value = intent.feedback
            is SetFeedbackTypeCommand -> feedbackTypeFlow.value = intent.type
            // Uses the username from the navigation arguments, not the partnerUsername field in
            // the state.
            CommandSet.THIRD -> handleEffect(
                PartnerProfile(tradeFeedbackArgs.partnerUsername)
            )
            // FOURTH repeats the initial load in a new coroutine, so reduce returns without
            // waiting for it.
            CommandSet.FOURTH -> {
                viewModelScope.launch {
                    loadStatusFlow.value = DownloadLoading
                    try {
                        val tradeId = tradeFeedbackArgs.tradeId
                        val repository = tradeApi.value as SolroNixRepository
                        stateStore.track(
                            FlowCreator.create(flow(FetchTradeFeedbackFlow(repository, tradeId, null)))
                                .flowOn(Dispatchers.IO)
                        )
                            .first()
                            .left
                            ?.let { feedback ->
                                feedbackTypeFlow.value =
                                    if (feedback.rating == 1)
                                        FeedbackPolarity.POSITIVE
                                    else
                                        FeedbackPolarity.NEGATIVE

                                feedbackFlow.value =
                                    TextFieldValue(feedback.message)
                            }

                        loadStatusFlow.value =
                            SuccessResult(Unit)

                    } catch (error: Throwable) {
                        Timber.w(error, "Error loading trade feedback")
                        loadStatusFlow.value =
                            ErrorResult(error)
                    }
                }
            }
        }
    }

    /**
     * Callers get no return value, only effects: MarkerAction on success, and one of several
     * effects on failure.
     */
    suspend fun sendFeedback() {
        // Set before the request so the combined state shows sending while it runs.
        isSendingFlow.value = true
        try {
            val tradeId = tradeFeedbackArgs.tradeId
            // Covers both polarities: positive sends 1 and negative sends -1, matching the mapping
            // used when loading.
            val rating = when (feedbackTypeFlow.value) {
                FeedbackPolarity.POSITIVE -> 1
                FeedbackPolarity.NEGATIVE -> -1
            }
            val text =
                feedbackFlow.value.text
            // Sending reads feedbackApi while loading reads tradeApi. Each must hold a
            // SolroNixRepository, or the cast throws into the catch.
            val repository = feedbackApi.value as SolroNixRepository
            // Only the completion of the first emission matters; its value is discarded.
            stateStore.track(
                FlowCreator.create(flow(SendFeedbackFlow(rating, text, repository, tradeId, null)))
                    .flowOn(Dispatchers.IO)
            )
                .first()
            isSendingFlow.value = false
            handleEffect(MarkerAction.INSTANCE)
        } catch (error: Throwable) {
            Timber.w(error, "Error sending trade feedback")
            // Cleared on the failure path as well as on success, so the flag does not stay set
            // after the request ends.
            isSendingFlow.value = false
            // Network errors and unclassified errors map to the two ActionPairHolder effects.
            // Invalid-request and feedback failures show their message, or an empty one when the
            // message is null.
            when (error) {
                is VelravikNetworkException -> handleEffect(ActionPairHolder.INSTANCE_A)
                is InvalidRequestValueException -> handleEffect(
                    Message(
                        error.message ?: ""
                    )
                )
                is FeedbackFailedException -> handleEffect(
                    Message(
                        error.message ?: ""
                    )
                )
                else -> handleEffect(ActionPairHolder.INSTANCE_B)
            }
        }
    }
}
