/*
 * Downloads an attachment, passing the trade id as attachmentId, and emits the result untyped.
 */
package app.solronix.data

import kotlinx.coroutines.flow.flow

class SolroNixInfoRawFlow(
    private val repository: SolroNixRepository,
    private val tradeId: String,
) {
    operator fun invoke() = flow<Any> {
        val file = repository.downloadAttachment(attachmentId = tradeId)
        emit(file)
    }
}
