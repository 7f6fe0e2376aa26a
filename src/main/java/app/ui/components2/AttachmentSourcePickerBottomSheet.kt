package app.ui.components2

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
import com.velravik.wallet.R
import media.MediaSource

/** Asks where an attachment comes from: one row per MediaSource, and a close button. */
@Composable
fun AttachmentSourcePickerBottomSheet(onSourceSelected: (MediaSource) -> Unit, onClose: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.attachment_source_title), Modifier.weight(1f))
            TextButton(onClick = onClose) { Text(stringResource(R.string.attachment_visibility_close)) }
        }
        MediaSource.values().forEach { source ->
            val label = when (source) {
                MediaSource.CAMERA -> R.string.attachment_source_camera
                MediaSource.FILE -> R.string.attachment_source_files
            }
            Text(
                stringResource(label),
                Modifier.fillMaxWidth().clickable { onSourceSelected(source) }.padding(vertical = 12.dp)
            )
        }
    }
}
