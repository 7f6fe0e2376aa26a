package chat.messages

import app.solronix.domain.SolroNixMessageAuthorDomainModel

/** A message whose card opens more: [content] is its title and [details] its second line. */
data class ClickableMessage(
    val id: String,
    override val timestampMillis: Long,
    val author: SolroNixMessageAuthorDomainModel?,
    val content: String,
    val details: String,
) : Timestamped {
    val timestamp: Long get() = timestampMillis
}

/** A message that asks the user to act, with the trade's action button under it. */
data class ActionMessage(
    val id: String,
    override val timestampMillis: Long,
    val text: String,
    val actionLabel: String,
) : Timestamped

/** A message that offers [options]; the user answers by choosing one. */
data class OptionsMessage(
    val id: String,
    override val timestampMillis: Long,
    val text: String,
    val options: List<String>,
) : Timestamped

/** A highlighted notice with a line of [details] under it. */
data class NoticeMessage(
    val id: String,
    override val timestampMillis: Long,
    val text: String,
    val details: String,
) : Timestamped

/** A short line of information in the chat. */
data class InfoMessage(
    val id: String,
    override val timestampMillis: Long,
    val text: String,
) : Timestamped
