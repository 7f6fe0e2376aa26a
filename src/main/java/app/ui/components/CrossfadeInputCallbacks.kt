package app.ui.components

import app.features.events.EventMapper

/** CrossfadeContent's value callbacks: EventMapper's [kind] over the screen's onEvent. */
@Suppress("UNCHECKED_CAST")
internal fun InputCallbacks(kind: Int, onEvent: Function1<*, *>): (Any?) -> Unit =
    EventMapper(kind, onEvent as (Any?) -> Unit)
