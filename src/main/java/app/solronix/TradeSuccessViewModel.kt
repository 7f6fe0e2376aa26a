/*
 * Drives the trade success screen by turning FeedbackEvent2 actions into one-off effects and
 * keeping the chosen feedback polarity as state. The branches that handle actions send effects
 * built from the constructor's args through handleEffect. SetFeedbackType only updates
 * feedbackTypeFlow, which uiState maps onto the fixed base state. A coroutine started at creation
 * also sends the app feedback effect.
 */
package app.solronix

import androidx.lifecycle.viewModelScope

import app.auth4.AuthErrorHandler
import errors.ErrorHandler
import app.feedback.polarity.FeedbackPolarity
import mvi.MviAction
import mvi.UiState
import app.session.BaseFlowHolder
import app.ui4.parseDecimal
import tradesuccess.TradeSuccessEffect

import com.velravik.features.solronix.feedback.model.TradeFeedbackArgs
import com.velravik.features.solronix.success.model.TradeSuccessArgs

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import app.ui.components2.parseOfferType

class TradeSuccessViewModel(
    val args: TradeSuccessArgs,
    authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler
): BaseFlowHolder<TradeSuccessState, FeedbackEvent2, TradeSuccessEvent>(authErrorHandler, errorHandler) {

    /**
     * Base state that never changes; getConfig returns it, and each uiState value starts from it.
     */
    private val event = TradeSuccessState(args, null)

    private val feedbackTypeFlow = MutableStateFlow<FeedbackPolarity?>(null)

    /**
     * Each polarity update becomes a copy of the base state with only feedbackType replaced. The
     * flow starts at null, which matches the base state.
     */
    val uiState = feedbackTypeFlow.map { event.copy(feedbackType = it) }.toStateFlow(this)

    init {
        viewModelScope.launch {
            // One second after creation, the in-app review is asked for once, whatever the user
            // does.
            delay(1000L)
            TradeSuccessEffect.LaunchAppFeedback.effect()
        }
    }

    override fun getConfig() = event

    /** The one-off effects (navigation, the in-app review), in the order they are sent. */
    val effects = effectChannel.receiveAsFlow()

    private suspend fun TradeSuccessEvent.effect() = handleEffect(this)

    override suspend fun reduce(action: FeedbackEvent2) {
        // FeedbackChoice values are matched by equality and the two action classes by type. Only
        // the SetFeedbackType branch changes state, and each other branch sends exactly one
        // effect.
        when (val successEvent = action) {
            FeedbackChoice.first -> NavigateBackAction.instance.effect()
            FeedbackChoice.second -> {
                val fiatAmount = args.fiatAmount
                // A blank or zero amount is parsed as no amount.
                val selectedFiatAmount =
                    parseDecimal(if (fiatAmount.isBlank() || fiatAmount == "0") null else fiatAmount)
                // For example, a fiatAmount of "0" or " " reaches parseDecimal as null, while
                // "150" is passed on unchanged.
                OfferDetails(
                    offerId = args.offerId,
                    offerType = args.offerType.parseOfferType(),
                    selectedFiatAmount = selectedFiatAmount,
                    paymentMethod = args.paymentMethod,
                ).effect()
            }

            is OpenFeedback -> {
                // The trade, partner and role come from the screen args; only the polarity comes
                // from the action.
                val feedbackArgs = TradeFeedbackArgs(
                    args.tradeId,
                    args.partnerUsername,
                    args.partnerIsOnline,
                    successEvent.type,
                    args.isBuyer
                )
                Feedback(feedbackArgs).effect()
            }

            FeedbackChoice.third -> ContinueAction.instance.effect()

            FeedbackChoice.fourth -> PartnerProfile(args.partnerUsername).effect()

            is SetFeedbackType ->
                feedbackTypeFlow.value = successEvent.type
        }
    }

}
