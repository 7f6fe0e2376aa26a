package offerevents

import mvi.MviAction

/** Taps on the offer view screen (SingletonEventInvoker kinds 0 to 8). */
object BackClicked : MviAction
object ShareClicked : MviAction
object ReportClicked : MviAction
object TermsClicked : MviAction
object ProfileClicked : MviAction
object FeedbackClicked : MviAction
object TradeClicked : MviAction
object RetryClicked : MviAction
object DismissClicked : MviAction
