package app.trade.attachment.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import attachments.AttachmentVisibility
import com.velravik.wallet.R

/** The trade chat's attachment pickers. */
object TradeAttachmentComposables {

    /** Asks who may see an attachment: one row per AttachmentVisibility, and a close button. */
    @Composable
    fun showVisibilityPicker(onClose: () -> Unit, onVisibilitySelected: (AttachmentVisibility) -> Unit) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.attachment_visibility_title), Modifier.weight(1f))
                TextButton(onClick = onClose) { Text(stringResource(R.string.attachment_visibility_close)) }
            }
            AttachmentVisibility.values().forEach { visibility ->
                val label = when (visibility) {
                    AttachmentVisibility.MODERATOR_ONLY -> R.string.attachment_visibility_moderator_only
                    AttachmentVisibility.MODERATOR_AND_DISPUTE_COUNTERPART -> R.string.attachment_visibility_moderator_and_counterpart
                }
                Text(
                    stringResource(label),
                    Modifier.fillMaxWidth().clickable { onVisibilitySelected(visibility) }.padding(vertical = 12.dp)
                )
            }
        }
    }
}
