/*
 * Holds a file's optional name and content type plus its size.
 */
package files

internal data class FileMetadata(
    val name: String?,
    val contentType: String?,
    val size: Long
)
