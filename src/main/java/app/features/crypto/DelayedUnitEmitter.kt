/*
 * Suspends for two seconds, then emits a single Unit into the collector it is invoked with.
 */
package app.features.crypto

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class DelayedUnitEmitter() {

    suspend operator fun invoke(emit: FlowCollector<Unit>) {
        delay(INITIAL_UNIT_EMIT_DELAY)
        emit.emit(Unit)
    }

    private companion object {
        const val INITIAL_UNIT_EMIT_DELAY = 2000L
    }

}
