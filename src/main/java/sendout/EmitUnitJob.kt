/*
 * Emits a single DownloadLoading state to the collector.
 */
package sendout

import app.convert.state.DownloadLoading
import kotlinx.coroutines.flow.FlowCollector

class EmitUnitJob {
    suspend operator fun FlowCollector<DownloadLoading>.invoke() {
        emit(DownloadLoading)
    }
}
