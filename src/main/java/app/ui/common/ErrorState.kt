package app.ui.common

/**
 * Both Error fields have defaults, so Error() alone means GENERIC with an empty message.
 */
abstract class Event {
    data class Error(
        val type: FileRejectReason = FileRejectReason.GENERIC,
        val error: String = ""
    ) : Event()

    data class PickedFile(val filePath: String?) : Event()

    data class UploadComplete(val ext: String) : Event()
}

/** A failed upload slot, under the name that the upload screens give it. */
typealias ErrorState = Event.Error

/** A picked file waiting for its upload, under the name that the upload screens give it. */
typealias PickedFile = Event.PickedFile
