package urls

import storage.AppDatabase

/** Full URLs of files that the backend serves, from a path relative to its base URL. */
class FileUrlBuilder(private val settings: AppDatabase) {
    fun buildUrl(path: String): String = settings.baseUrl().trimEnd('/') + "/" + path
}
