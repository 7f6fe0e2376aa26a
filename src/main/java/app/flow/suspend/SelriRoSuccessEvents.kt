package app.flow.suspend

import mvi.MviEffect

/** The user leaves the send result screen: the send flow's chain is finished. */
object ClearEvent : FlowEvent

/** The user asks to send more of the same crypto currency. */
object InitEvent : FlowEvent

/** The user taps the limits advice, which leads to the next verification level. */
object EmailUpdateEvent : FlowEvent

/** Asks the screen to offer the app feedback prompt. */
object ShowAppFeedbackDialogEvent : MviEffect
