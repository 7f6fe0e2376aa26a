package app.trade.attachment.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.components.AttachmentVisibilitySheet
import attachments.AttachmentVisibility

/** The trade chat's attachment pickers. */
object TradeAttachmentComposables {

    /**
     * Asks who may see an attachment (AttachmentVisibilitySheet), starting from the chat's default,
     * the moderator and the dispute's counterpart: Submit hands the choice on, Cancel closes.
     */
    @Composable
    fun showVisibilityPicker(onClose: () -> Unit, onVisibilitySelected: (AttachmentVisibility) -> Unit) {
        val audience = remember { mutableStateOf<Any?>(AttachmentVisibility.MODERATOR_AND_DISPUTE_COUNTERPART) }
        AttachmentVisibilitySheet(audience, onClose, onVisibilitySelected).invoke(null, currentComposer, 0)
    }
}
