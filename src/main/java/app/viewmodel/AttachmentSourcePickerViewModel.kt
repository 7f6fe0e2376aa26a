package app.viewmodel

import media.MediaSource

/** What the attachment source picker reports: a chosen source, or that it was closed. */
sealed interface AttachmentSourcePickerEvent {
    data class SourceSelected(val source: MediaSource) : AttachmentSourcePickerEvent

    object Close : AttachmentSourcePickerEvent
}

/**
 * The attachment source picker's logic: a chosen source goes to the screen that opened the picker,
 * and either event closes the picker.
 */
class AttachmentSourcePickerViewModel(
    private val onSourceSelected: (MediaSource) -> Unit,
    private val onClose: () -> Unit,
) {
    fun eventInput(event: AttachmentSourcePickerEvent) {
        when (event) {
            is AttachmentSourcePickerEvent.SourceSelected -> {
                onClose()
                onSourceSelected(event.source)
            }
            AttachmentSourcePickerEvent.Close -> onClose()
        }
    }
}
