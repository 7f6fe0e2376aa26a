/*
 * Copies a picked image into the cache directory and reports each stage through the view model's
 * state for the current image type. The file takes the image's display name. It is refused with
 * ErrorState when no name is found or when the resulting path leaves the cache directory.
 * Otherwise the state becomes PickedFile(null), the bytes are copied on the IO dispatcher, and a
 * successful copy hands the file's path, size and URI to onImageCopied.
 */
package app.giftcard

import android.net.Uri
import app.ui.common.ErrorState
import app.ui.common.PickedFile
import app.ui7.FileUtils
import com.velravik.featuremarketplace.addgiftcard.UploadCardImagesFragment
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun UploadCardImageCoroutine(
        imageUri: Uri,
        fragment: UploadCardImagesFragment,
        cacheDir: File
) {
    val fileName = fragment.context?.let { FileUtils.getDisplayName(it, imageUri) }
    if (fileName == null) {
        fragment.viewModel.imageStateOf(fragment.viewModel.currentImageType).setValue(ErrorState())
        return
    }
    val destinationFile = File(cacheDir, fileName)
    // A display name such as ../x resolves outside cacheDir, so isInsideDirectory returns false
    // and nothing is written.
    if (!isInsideDirectory(destinationFile, cacheDir)) {
        fragment.viewModel.imageStateOf(fragment.viewModel.currentImageType).setValue(ErrorState())
        return
    }
    fragment.viewModel.imageStateOf(fragment.viewModel.currentImageType).setValue(PickedFile(null))

    runCatching {
        withContext(Dispatchers.IO) {
            try {
                val inputStream = fragment.requireContext().contentResolver.openInputStream(imageUri)
                        ?: return@withContext false
                inputStream.use {
                val outputStream = FileOutputStream(destinationFile)
                outputStream.use {

                val buffer = ByteArray(4 * 1024)

                // read returns -1 at end of stream. Each pass writes only the byteCount bytes
                // actually read, so a final read of 100 bytes writes 100, not the whole 4096-byte
                // buffer.
                while (true) {
                    val byteCount = inputStream.read(buffer)

                    if (byteCount < 0) break
                    outputStream.write(buffer, 0, byteCount)
                }

                outputStream.flush()
                }
                }
            } catch (e: Exception) {
                // Copy errors become a false result; runCatching covers anything thrown outside
                // this try.
                return@withContext false
            }

            return@withContext true
        }
    }.fold(
            onSuccess = {
                if (!it) return@fold fragment.viewModel.imageStateOf(fragment.viewModel.currentImageType).setValue(ErrorState())
                fragment.viewModel.onImageCopied(destinationFile.absolutePath, destinationFile.length(), Uri.fromFile(destinationFile))
            },
            onFailure = {
                fragment.viewModel.imageStateOf(fragment.viewModel.currentImageType).setValue(ErrorState())
            }
    )
}

private fun isInsideDirectory(file: File, directory: File): Boolean {
    return try {
        // The trailing separator stops a sibling such as /data/cache2/a from matching the base
        // /data/cache/. Errors while resolving canonical paths count as outside.
        val basePath = directory.canonicalPath.trimEnd(File.separatorChar) + File.separator
        file.canonicalPath.startsWith(basePath)
    } catch (e: Exception) {
        false
    }
}
