package chat.messages

import app.solronix.domain.SolroNixMessageAuthorDomainModel

/**
 * Plain text chat entry; author is nullable, and toString prints the full message text.
 */
data class TextMessage(
    val id: String,
    override val timestampMillis: Long,
    val me: Boolean,
    val message: String,
    val author: SolroNixMessageAuthorDomainModel?
) : Timestamped {
    /** The message text, the time it was sent and whether it is the user's own, as the chat rows read them. */
    val text: String get() = message
    val timestamp: Long get() = timestampMillis
    val status: Boolean get() = me

    override fun toString(): String =
        "Text(id=$id, timestampMillis=$timestampMillis, me=$me, message=$message, author=$author)"
}
