/*
 * Uploads one cached file through a four-step multipart exchange and emits the result as an
 * UploadedFile. It creates the upload, fetches presigned URLs for it, sends the file to the URL of
 * part 1, then completes the upload with that part's eTag. Each step runs in its own one-value
 * flow through wrapApiCall on the IO dispatcher. The uploadId and key from the first step feed
 * every later call.
 */
package app.uploadfile

import app.network.wrapApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber
import upload.model.UploadedFile
import upload.model.UploadedFilePart

class UploadAttachment(
    private val args: FileArgs,
    private val service: UploadConfigHolder
)  {

    suspend fun upload(scope: FlowCollector<UploadedFile>) {
        val config = service.config

        val file = args.file
        val tmpFile = file.tmpFile
        val fileName = file.fileName
        val contentType = file.contentType

        // first() waits for the single emitted result and throws if the flow ends empty, so each
        // later step starts only after this one has returned.
        val createUploadResult = flow {
            val result = createUpload(
                config,
                fileName,
                contentType
            )
            emit(result)
        }.wrapApiCall().flowOn(Dispatchers.IO).first()

        val getPresignedUrlResult = flow {
            val result = getPresignedUrls(
                config,
                createUploadResult.uploadId,
                createUploadResult.key
            )
            emit(result)
        }.wrapApiCall().flowOn(Dispatchers.IO).first()

        // Only part "1" is used because the file is sent whole; getValue throws
        // NoSuchElementException if the map lacks that key.
        val presignedUrl = getPresignedUrlResult.presignedUrls.getValue("1")

        val uploadFileResult = flow {
            val result = uploadFile(tmpFile, contentType, config, presignedUrl)
            emit(result)
        }.wrapApiCall().flowOn(Dispatchers.IO).first()

        // A missing eTag is only logged, and the literal "missing" is sent as the part's eTag in
        // its place.
        if (uploadFileResult.eTag == null) {
            Timber.w("Uploaded file has no eTag")
        }

        val completeUploadResult = flow {
            val result =
                completeUpload(
                    config,
                    createUploadResult.uploadId,
                    createUploadResult.key,
                    listOf(
                        UploadedFilePart(
                            uploadFileResult.eTag ?: "missing"
                        )
                    )
                )
            emit(result)
        }.wrapApiCall().flowOn(Dispatchers.IO).first()

        // The emitted record combines the size of the local UploadFile, the location returned by
        // completion and the key from creation.
        scope.emit(
            UploadedFile(
                fileName = fileName,
                contentType = contentType,
                size = file.size,
                location = completeUploadResult.location,
                key = createUploadResult.key
            )
        )
    }
}
