package chatattachment

import app.upload.events.UploadStatus

/** A chat attachment with the state of its upload. */
data class AttachmentState(val attachment: Any?, val status: UploadStatus)

/** The arguments that a chat attachment screen is opened with. */
interface AttachmentArgs {
    val attachment: Any?
}

/** A chat attachment screen's view model, as its upload-status flow reads it. */
interface AttachmentViewModel {
    val args: AttachmentArgs
}
