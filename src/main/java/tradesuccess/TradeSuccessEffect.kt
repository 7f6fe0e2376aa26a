package tradesuccess

import app.solronix.TradeSuccessEvent

/** The trade success screen's effects that the fragment handles itself, not through navigation. */
object TradeSuccessEffect {
    /** Asks the fragment to launch the in-app review flow. */
    @JvmField
    val LaunchAppFeedback: TradeSuccessEvent = object : TradeSuccessEvent {}
}
