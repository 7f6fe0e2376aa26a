package app.flow.collect

import state.FlagState

import app.collect.FlowDispatcher

suspend fun <T> ListCollector(addr: FocusInteraction, any: FlagState<T>) {
    // Each call gets its own list, handed to FlowDispatcher with the flag state.
    val list = arrayListOf<T>()
    addr.flow.collect(FlowDispatcher(19, list, any))
}
