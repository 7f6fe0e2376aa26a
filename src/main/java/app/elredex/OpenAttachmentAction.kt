/*
 * Chat event carrying the file attachment the user chose to open.
 */
package app.elredex

import com.velravik.domain.features.marketplacenew.solronix.models.SolroNixFileAttachment

data class OpenAttachmentAction(val attachment: SolroNixFileAttachment) : ChatEvent {
    override fun toString(): String = "OpenAttachment(attachment=$attachment)"
}
