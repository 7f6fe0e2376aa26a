/*
 * Chains uploading and sending: it uploads the URIs first, attaches the resulting files to the
 * trade, and emits the first result of the send step. Both steps run one after the other inside a
 * single cold flow.
 */
package app.wiring

import app.uploadfile.AttachmentUrisArgs
import app.uploadfile.UploadAttachments
import app.core3.DomainModel
import app.core3.DomainModelList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import upload.model.UploadedFile

class TradeAttachmentsLoader(
    private val uploadAttachments: UploadAttachments,
    private val sendTradeAttachments: SendTradeAttachments
) {

    @Suppress("UNCHECKED_CAST")
    fun create(args: TradeAttachmentUrisArgs): Flow<DomainModel> = flow {

        // The first upload result must be a DomainModelList, or the cast throws
        // ClassCastException; the later list cast does not check element types.
        val uploadedFilesList = uploadAttachments.create(
            AttachmentUrisArgs(
                attachmentUris = args.attachmentUris
            )
        ).first() as DomainModelList

        emit(
            sendTradeAttachments.create(
                TradeAttachmentsArgs(
                    tradeId = args.tradeId,
                    isForModerator = args.isForModerator,
                    attachments = uploadedFilesList.list as List<UploadedFile>
                )
            ).first()
        )
    }
}
