/*
 * Suspends while it collects the source's interactions into a FlowDispatcher built with a new
 * empty list and the given state.
 */
package app.flow.collect

import androidx.compose.foundation.interaction.InteractionSource as FocusInteraction
import androidx.compose.runtime.MutableState as FlagState

import app.collect.FlowDispatcher

suspend fun <T> ListCollector(addr: FocusInteraction, any: FlagState<T>) {
    val list = arrayListOf<T>()
    addr.interactions.collect(FlowDispatcher(19, list, any))
}
