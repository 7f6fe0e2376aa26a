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
    override fun toString(): String =
        "Text(id=$id, timestampMillis=$timestampMillis, me=$me, message=$message, author=$author)"
}
