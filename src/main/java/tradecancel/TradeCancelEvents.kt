package tradecancel

import mvi.MviAction
import mvi.MviEffect

/** What the trade cancel screen hands its view model. */
interface WalletEvent : MviAction

/** The screen's two buttons. */
enum class TradeCancelClick : WalletEvent { CLOSE, CONFIRM }

/** Leaves the screen without cancelling. */
object CloseScreen : MviEffect

/** The trade was cancelled. */
object TradeCancelled : MviEffect

/** Cancelling failed: for want of a network, or otherwise. */
enum class TradeCancelError : MviEffect { NETWORK, GENERIC }
