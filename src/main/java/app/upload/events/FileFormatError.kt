/*
 * An UploadState value carrying a possibly null file name for a format error.
 */
package app.upload.events

data class FileFormatError(val fileName: String?) : UploadState()
