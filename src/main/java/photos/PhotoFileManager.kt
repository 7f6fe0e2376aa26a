package photos

import java.io.File
import storage.FileStorage

/** Files for the camera to write photos into, in the app's storage. */
class PhotoFileManager(private val storage: FileStorage) : FileStorage by storage {
    fun createFile(name: String, extension: String): File = storage.cacheFile(name, extension)
}
