/*
 * Emits DownloadLoading into the receiving flow collector, suspending until it is collected.
 */
package app.lightning.sendout

import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ConvertState>.forwardLoading() {
    emit(DownloadLoading)
}
