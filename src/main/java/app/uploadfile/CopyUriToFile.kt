/*
 * Copies the content behind one Uri into a cache file and emits it as an UploadFile. For
 * file-scheme URIs the name, content type and reported size come from the path; for other schemes
 * they come from the content resolver. A missing name or type aborts with an UploadFileException.
 * The validator checks the reported size before copying and the copied length after it, and its
 * fileRepository also supplies the context and the cache file.
 */
package app.uploadfile

import android.database.Cursor
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import app.cache.CacheFileFactory
import app.ui4.AbstractUntypedDecoder
import app.ui4.StreamUtil
import com.velravik.domain.features.uploadfile.models.UploadFileException
import files.FileMetadata
import kotlinx.coroutines.flow.FlowCollector
import upload.model.UploadFile
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class CopyUriToFile(
    private val args: UriArgs,
    private val repository: UploadSizeValidator
) {
    suspend fun collect(scope: FlowCollector<UploadFile>) {
        val uri = args.uri

        // The cast throws ClassCastException if the validator's fileRepository is not a
        // CacheFileFactory; its context provides the content resolver used for every later read.
        val repositoryCacheFactory = repository.fileRepository as CacheFileFactory
        val contentResolver =
            repositoryCacheFactory.context.contentResolver

        // File-scheme URIs are read straight from disk. Name and length come from the File, where
        // length is 0 if the file does not exist. The MIME type is guessed from the extension in
        // the URI string, so photo.jpg gives jpg, then image/jpeg if the map knows it.
        val file: FileMetadata = if (uri.scheme == "file") {
            if (uri.scheme != "file") {
                throw IllegalArgumentException("Uri lacks 'file' scheme: $uri")
            }

            val path = uri.path ?: throw IllegalArgumentException("Uri path is null: $uri")

            val contentFile = File(path)

            val fileExtension: String? = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            val mimeType: String? =
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
            files.FileMetadata(contentFile.name, mimeType, contentFile.length())
        } else {
            val contentType = contentResolver.getType(uri)

            // Other schemes are asked for their OpenableColumns. With a null cursor or no rows,
            // name stays null and size stays -1.
            val returnCursor: Cursor? = contentResolver.query(
                uri,
                null,
                null,
                null,
                null
            )
            var name: String? = null
            var size = -1L

            returnCursor?.use { cursor ->
                val nameIndex: Int = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex: Int = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (cursor.moveToFirst()) {
                    name = if (!cursor.isNull(nameIndex)) {
                        cursor.getString(nameIndex)
                    } else {
                        null
                    }
                    // A null SIZE column also gives -1, so an unreported size reaches the first
                    // size check as -1.
                    size = if (!cursor.isNull(sizeIndex)) {
                        cursor.getLong(sizeIndex)
                    } else {
                        -1
                    }
                }
            }
            files.FileMetadata(name, contentType, size)
        }

        val fileName = file.name ?: throw UploadFileException.UnableToReadFileNameException(
            "Unable to read file name from uri: $uri"
        )
        val contentType =
            file.contentType ?: throw UploadFileException.UnableToReadFileContentTypeException(
                "Unable to read content type from uri: $uri"
            )
        // A null stream is turned into UnableToOpenUriInputStreamException in the else branch
        // below.
        val inputStream: InputStream? = contentResolver.openInputStream(uri)

        if (inputStream != null) {
            // The stream is closed by hand here because the use block that would close it only
            // starts after this check.
            try {
                repository.validateFileSize(file.size)
            } catch (e: Throwable) {
                inputStream.close()
                throw e
            }

            // The cache file comes from the repository and receives the whole stream; use closes
            // both streams even if the copy throws.
            val cachedFile = AbstractUntypedDecoder.resolveFile(repository.fileRepository)
            val cacheOutputStream = FileOutputStream(cachedFile)

            inputStream.use { inputStream2 ->
                cacheOutputStream.use { outputStream2 ->
                    StreamUtil.copyStream(inputStream2, outputStream2)
                }
            }

            // Size is validated again on the bytes actually copied, since the reported size may be
            // -1 or differ from the real content.
            val cachedFileSize = cachedFile.length()

            repository.validateFileSize(cachedFileSize)

            // The emitted UploadFile carries the cache file, which UploadAttachments deletes once
            // its batch ends.
            val uploadFile = UploadFile(cachedFile, fileName, contentType, cachedFileSize)

            scope.emit(uploadFile)
        } else {
            throw UploadFileException.UnableToOpenUriInputStreamException(
                "Unable to open input stream from uri: $uri"
            )
        }

    }
}
