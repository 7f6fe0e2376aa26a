package app.storage

import storage.FileStorage
import java.io.File

/** A new file with the default name, for a download to be written to. */
fun FileStorage.resolveFile(): File = cacheFile(null, null)
