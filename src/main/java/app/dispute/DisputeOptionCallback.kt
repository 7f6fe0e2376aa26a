package app.dispute

import androidx.compose.runtime.MutableState
import attachments.AttachmentVisibility

/**
 * A row of the attachment visibility sheet, tapped: [kind] 1 picks the moderator and the dispute's
 * counterpart, any other the moderator only, into [audience].
 */
class DisputeOptionCallback(private val kind: Int, private val audience: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        audience.value = if (kind == 1) AttachmentVisibility.MODERATOR_AND_DISPUTE_COUNTERPART else AttachmentVisibility.MODERATOR_ONLY
    }
}
