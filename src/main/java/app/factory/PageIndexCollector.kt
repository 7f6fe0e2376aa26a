package app.factory

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * ReceiveEventCollector's kind 3, moved here as it stands: the unused gift card picker's page
 * index, handed on to [first] (which marks the page's tab) while [third], the flag of a tab's own
 * scroll, is false; [second] is the picker's list of entries.
 */
class PageIndexCollector(val first: Any?, val second: Any?, val third: Any?) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val index = (value as Number).toInt()
        // Forwards the raw value only for an index within the list while the flag is
        // false. With size 3, indices 0 to 2 pass and -1 or 3 are dropped.
        if (index >= 0 && index < (second as List<*>).size && !((third as MutableState<Any?>).value as Boolean)) {
            @Suppress("UNCHECKED_CAST")
            (first as FlowCollector<Any?>).emit(value)
        }
    }
}
