/*
 * Uploads every URI in the args as attachments and emits one DomainModelList of the results. Each
 * URI is first copied to a cache file, then each cached file is uploaded in order. Cache files
 * collected so far are deleted whatever the outcome.
 */
package app.uploadfile

import app.core3.DomainModelList
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import upload.model.UploadFile
import upload.model.UploadedFile

class UploadAttachments(
    private val args: AttachmentUrisArgs,
    private val uploader: UploadDependencies
) {


    /** The upload of other files with the same uploader, as a cold flow that emits the list once. */
    fun create(args: AttachmentUrisArgs): kotlinx.coroutines.flow.Flow<DomainModelList> = flow {
        // Builds a fresh instance for the new args, so this instance's own args play no part in
        // it.
        UploadAttachments(args, uploader).upload(this)
    }

    suspend fun upload(scope: FlowCollector<DomainModelList>) {
        val uploadFiles = mutableListOf<UploadFile>()
        try {
            // All copies finish before any upload starts, so a bad URI stops the batch before
            // network use; files already copied are still removed by the finally block.
            for (attachmentUri in args.attachmentUris) {
                val first: UploadFile = flow {
                    CopyUriToFile(
                        UriArgs(attachmentUri),
                        uploader.validator
                    ).collect(this)
                }.first()

                uploadFiles.add(first)
            }

            // Uploads run one after another; the first failure propagates and no list is emitted.
            val createAttachmentList: List<UploadedFile> = uploadFiles.map {
                val first: UploadedFile = flow {
                    UploadAttachment(
                        FileArgs(it),
                        uploader.uploadConfig
                    ).upload(this)
                }.first()
                first
            }
            scope.emit(DomainModelList(createAttachmentList))
        } finally {
            // Deletes only files that reached the list, and the boolean result of delete is
            // ignored.
            uploadFiles.forEach {
                it.tmpFile.delete()
            }
        }
    }
}
