package events

import mvi.MviAction

/** Closes the current screen (SingletonEventInvoker kind 11). */
object CloseScreen : MviAction
