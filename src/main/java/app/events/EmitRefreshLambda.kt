/*
 * Emits DownloadLoading into the given collector, suspending until the collector accepts it.
 */
package app.events

import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitLoading(
    collector: FlowCollector<ConvertState>
) {
    collector.emit(DownloadLoading)
}
