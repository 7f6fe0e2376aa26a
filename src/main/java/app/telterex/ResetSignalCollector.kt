/*
 * Emits the single PhoneErrorEvent instance to whatever collector it is invoked with.
 */
package app.telterex

import kotlinx.coroutines.flow.FlowCollector

internal class ResetSignalCollector {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(PhoneErrorEvent.INSTANCE)
    }
}
