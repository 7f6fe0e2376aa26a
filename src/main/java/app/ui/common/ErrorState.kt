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
