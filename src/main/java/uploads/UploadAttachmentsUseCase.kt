package uploads

import android.net.Uri
import app.core3.DomainModelList
import app.core3.EmptyRouteHandler
import app.solronix.data.SolroNixRepository
import app.solronix.data.sendAttachmentsFlow
import app.solronix.domain.SolroNixAttachment
import app.uploadfile.AttachmentUrisArgs
import app.uploadfile.UploadAttachments
import app.uploadfile.UploadDependencies
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import upload.model.UploadedFile

/** Files to post into a trade's chat; a public file is shown to the counterpart as well. */
data class UploadAttachmentsParams(val tradeId: String, val uris: List<Uri>, val isPublic: Boolean)

/**
 * Uploads the files to storage, then posts them to the trade's chat in one message. Emits once when
 * both are done; an unreadable, too large or failed file throws before anything is posted.
 */
class UploadAttachmentsUseCase(
    private val uploader: UploadDependencies,
    private val repository: SolroNixRepository,
) {
    operator fun invoke(params: UploadAttachmentsParams): Flow<EmptyRouteHandler> = flow {
        val uploaded = flow<DomainModelList> {
            UploadAttachments(AttachmentUrisArgs(params.uris), uploader).upload(this)
        }.first()
        val attachments = uploaded.list.map {
            val file = it as UploadedFile
            SolroNixAttachment(file.location, file.location, file.contentType, file.fileName, file.size)
        }
        // A file that is not public goes to the moderator only.
        sendAttachmentsFlow(repository, params.tradeId, attachments, !params.isPublic)
    }
}
