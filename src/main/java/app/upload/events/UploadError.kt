/*
 * An UploadState value that carries a non-null error message for the upload.
 */
package app.upload.events

data class UploadError(val message: String) : UploadState()
