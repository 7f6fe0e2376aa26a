package app.uploadfile

import com.velravik.data.features.uploadfile.entities.CompleteUploadPartEntity
import com.velravik.data.features.uploadfile.entities.CompleteUploadRequestEntity
import com.velravik.data.features.uploadfile.entities.CompleteUploadResponseEntity
import com.velravik.data.features.uploadfile.entities.GetPreSignedUrlResponseEntity
import com.velravik.data.features.uploadfile.entities.UploadFileMetadataEntity
import com.velravik.data.features.uploadfile.entities.UploadFileRequestEntity
import com.velravik.data.features.uploadfile.entities.UploadFileResponseEntity
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException
import upload.model.UploadedFileInfo
import upload.model.UploadedFilePart
import util.pair.RatePair

/*
 * The four calls of one multipart upload (UploadAttachment runs them in order): start it, get the
 * presigned URL of its one part, put the file there, and complete it with the part's eTag.
 */

internal suspend fun createUpload(config: RatePair, fileName: String, contentType: String): UploadFileResponseEntity =
    config.first.startMultipartUpload(
        UploadFileRequestEntity(fileName, contentType, UploadFileMetadataEntity(fileName, contentType))
    )

/** The presigned URL of part 1, the one part that the whole file goes up as. */
internal suspend fun getPresignedUrls(config: RatePair, uploadId: String, key: String): GetPreSignedUrlResponseEntity =
    config.first.getPresignedUrls(uploadId, key, 1)

/** Puts the file at the presigned URL; the storage answers with the part's eTag header. */
internal suspend fun uploadFile(file: File, contentType: String, config: RatePair, presignedUrl: String): UploadedFileInfo {
    val response = config.second.putToPresignedUrl(presignedUrl, file.asRequestBody(contentType.toMediaTypeOrNull()))
    if (!response.isSuccessful) throw HttpException(response)
    return UploadedFileInfo(response.headers()["ETag"])
}

internal suspend fun completeUpload(
    config: RatePair,
    uploadId: String,
    key: String,
    parts: List<UploadedFilePart>,
): CompleteUploadResponseEntity =
    config.first.completeMultipartUpload(
        uploadId,
        key,
        CompleteUploadRequestEntity(parts.map { CompleteUploadPartEntity(it.partNumber, it.eTag) }),
    )
