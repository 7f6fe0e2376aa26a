package tradesuccess

import app.solronix.TradeSuccessEvent
import com.velravik.features.solronix.feedback.model.TradeFeedbackArgs
import com.velravik.features.solronix.success.TradeSuccessFragment
import kotlinx.coroutines.CoroutineScope

/** The success screen was shown: the in-app review is asked for. */
object TradeSuccessStarted : TradeSuccessEvent

/** Where the trade success screen leads. */
sealed interface TradeSuccessNavigation : TradeSuccessEvent

object TradeSuccessClose : TradeSuccessNavigation

object TradeSuccessBackToTrades : TradeSuccessNavigation

class TradeSuccessOpenFeedback(val args: TradeFeedbackArgs) : TradeSuccessNavigation

/** The offer that the trade came from, to trade it again with the same amount and currency. */
class TradeSuccessOpenOffer(val offerHash: String, val offerType: String, val amount: String?, val currency: String?) :
    TradeSuccessNavigation

class TradeSuccessOpenTrade(val tradeHash: String) : TradeSuccessNavigation

/** Launches the in-app review from the success screen, in the scope the screen's effects run in. */
class TradeSuccessTask(private val screen: TradeSuccessFragment, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = screen.launchAppFeedback()
}
