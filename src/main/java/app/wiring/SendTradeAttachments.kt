/*
 * Builds attachment records from files that are already uploaded and sends them for one trade,
 * then emits the repository's first result. Each file gets its preview URL from
 * BlobPreviewUrlLoader, and a single sendAttachments call then carries the whole list.
 */
package app.wiring

import app.solronix.data.SolroNixRepository
import app.solronix.domain.SolroNixAttachment
import app.core3.DomainModel
import app.flow.catchErrors as asDomainFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SendTradeAttachments(
    private val previewUrlLoader: BlobPreviewUrlLoader,
    private val solroNixRepository: SolroNixRepository
) {

    fun create(args: TradeAttachmentsArgs): Flow<DomainModel> = flow {
        // Preview URLs are fetched one after another in list order on the collector's context, and
        // an empty list still reaches the repository.
        val attachments = args.attachments.map { uploadedFile ->
            val previewUrl = previewUrlLoader.create(BlobKeyArgs(uploadedFile.key)).first()

            SolroNixAttachment(
                url = uploadedFile.location,
                previewUrl = previewUrl.url,
                mimetype = uploadedFile.contentType,
                filename = uploadedFile.fileName,
                size = uploadedFile.size
            )
        }

        // flowOn moves only the repository flow to IO. first() takes its first value and cancels
        // the rest, and it throws NoSuchElementException if that flow emits nothing.
        emit(
            solroNixRepository.sendAttachments(args.tradeId, attachments, args.isForModerator)
                .asDomainFlow()
                .flowOn(Dispatchers.IO)
                .first()
        )
    }
}
