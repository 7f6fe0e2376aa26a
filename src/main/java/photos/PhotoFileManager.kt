package photos

import java.io.File
import storage.FileStorage

/** Files for the camera to write photos into, in the app's storage: the app's cache files (app.cache.CacheFileFactory). */
interface PhotoFileManager : FileStorage {
    fun createFile(name: String, extension: String): File
}
