package chat.messages

import com.velravik.domain.features.marketplacenew.solronix.models.SolroNixFileAttachment
import app.solronix.domain.SolroNixMessageAuthorDomainModel

/**
 * Chat entry with image files; author is nullable, and files may be empty.
 */
data class AttachmentMessage(
    val id: String,
    override val timestampMillis: Long,
    val me: Boolean,
    val author: SolroNixMessageAuthorDomainModel?,
    val files: List<SolroNixFileAttachment>
) : Timestamped {
    /** The files, the time they were sent and whether they are the user's own, as the chat rows read them. */
    val attachment: List<SolroNixFileAttachment> get() = files
    val timestamp: Long get() = timestampMillis
    val status: Boolean get() = me

    override fun toString(): String =
        "Attachment(id=$id, timestampMillis=$timestampMillis, me=$me, author=$author, files=$files)"
}
