/*
 * Emits DownloadLoading into the ConvertState flow collector it is called on.
 */
package sendout

import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ConvertState>.emitLoading() {
    emit(DownloadLoading)
}
