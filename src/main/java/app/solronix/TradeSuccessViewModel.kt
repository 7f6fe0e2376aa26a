package app.solronix

import androidx.lifecycle.viewModelScope

import app.auth4.AuthErrorHandler
import errors.ErrorHandler
import app.feedback.polarity.FeedbackPolarity
import mvi.MviAction
import mvi.UiState
import app.session.BaseFlowHolder
import app.ui4.parseDecimal

import com.velravik.features.solronix.feedback.model.TradeFeedbackArgs
import com.velravik.features.solronix.success.model.TradeSuccessArgs

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import util.parseOfferType

class TradeSuccessViewModel(
    private val args: TradeSuccessArgs,
    authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler
): BaseFlowHolder(authErrorHandler, errorHandler) {

    /**
     * Fixed base state; only feedbackType changes afterwards, via copy.
     */
    private val event = TradeSuccessState(args, null)

    private val feedbackTypeFlow = MutableStateFlow<FeedbackPolarity?>(null)

    /**
     * Each new feedback type re-emits the base state with that type applied; the first emission
     * carries null.
     */
    val uiState = toUiFlow({ feedbackTypeFlow.map { event.copy(feedbackType = it) } }, this)

    init {
        viewModelScope.launch {
            // One second after creation, NavigateBackAction is emitted once, whatever the user
            // does.
            delay(1000L)
            NavigateBackAction.effect()
        }
    }

    override fun getConfig(): UiState = event

    override suspend fun MviAction.reduce() {
        // Any action that is not a TradeSuccessEvent throws ClassCastException here.
        when (val successEvent = this as TradeSuccessEvent) {
            TradeSuccessEvent.Close -> ArgsFactory.effect()
            TradeSuccessEvent.Submit -> {
                val fiatAmount = args.fiatAmount
                // A blank or zero amount is parsed as no amount.
                val selectedFiatAmount =
                    (if (fiatAmount.isBlank() || fiatAmount == "0") null else fiatAmount).parseDecimal()
                OfferDetails(
                    offerId = args.offerId,
                    offerType = args.offerType.parseOfferType(),
                    selectedFiatAmount = selectedFiatAmount,
                    paymentMethod = args.paymentMethod,
                ).effect()
            }

            is TradeSuccessEvent.OpenFeedback -> {
                // Only the trade type comes from the event; everything else comes from the trade
                // arguments.
                val feedbackArgs = TradeFeedbackArgs(
                    args.tradeId,
                    args.partnerUsername,
                    args.partnerIsOnline,
                    successEvent.tradeType,
                    args.isBuyer
                )
                Feedback(feedbackArgs).effect()
            }

            TradeSuccessEvent.ContinueAction -> data.effect()

            TradeSuccessEvent.PartnerProfile -> PartnerProfile(args.partnerUsername).effect()

            is TradeSuccessEvent.SetFeedbackType ->
                feedbackTypeFlow.value = successEvent.tradeType
        }
    }

}
