/*
 * Suspends until the collector accepts the single download-loading state, then returns.
 */
package app.elredex

import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun EmitStateLambda(flowCollector: FlowCollector<ConvertState>) {
    // Emits the loading state
    flowCollector.emit(DownloadLoading)
}
