/*
 * observeState posts this UploadState when a transfer finishes while the network is connected.
 */
package app.upload.events

data class SuccessUploadEvent(val fileName: String?) : UploadState()
