package filter

import mvi.MviAction

/** Applies the chosen filters (SingletonEventInvoker kinds 16 and 17). */
object ApplyFilter : MviAction
