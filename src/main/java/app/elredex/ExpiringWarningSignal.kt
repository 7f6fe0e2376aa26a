/*
 * Emits true at once, waits expiresAt minus warningWindow milliseconds, then emits false.
 */
package app.elredex

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun ExpiringWarningSignal(expiresAt: Long, warningWindow: Long, collector: FlowCollector<Boolean>) {
    collector.emit(true)
    delay(expiresAt - warningWindow)
    collector.emit(false)
}
