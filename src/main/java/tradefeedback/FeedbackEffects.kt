package tradefeedback

import app.actions2.ActionPairHolder
import app.solronix.FeedbackEvent

/** The trade feedback screen's navigation effects. */
sealed interface FeedbackNavigation : FeedbackEvent

object FeedbackClose : FeedbackNavigation

class FeedbackOpenTrade(val tradeHash: String) : FeedbackNavigation

/** The feedback screen's fixed errors, as its view model sends them. */
object FeedbackErrors {
    @JvmField val generic: ActionPairHolder = ActionPairHolder.INSTANCE_B
    @JvmField val connection: ActionPairHolder = ActionPairHolder.INSTANCE_A
}

/** The feedback was sent: its type goes back to the success screen. */
object FeedbackSubmitted : FeedbackEvent
