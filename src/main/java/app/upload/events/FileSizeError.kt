/*
 * An UploadState value carrying a possibly null file name for a size error.
 */
package app.upload.events

data class FileSizeError(val fileName: String?) : UploadState()
