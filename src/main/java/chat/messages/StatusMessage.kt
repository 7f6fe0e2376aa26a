/*
 * A Timestamped chat entry with text, an id, send time, own-message flag and a BannerTone type.
 */
package chat.messages

import app.ui.compose4.BannerTone

data class StatusMessage(
    val id: String,
    override val timestampMillis: Long,
    val me: Boolean,
    val message: String,
    val type: BannerTone
) : Timestamped {
    override fun toString(): String =
        "Status(id=$id, timestampMillis=$timestampMillis, me=$me, message=$message, type=$type)"
}
