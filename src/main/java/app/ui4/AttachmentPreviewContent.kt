package app.ui4

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics2.PreviewState
import app.analytics2.TrackerEvent
import app.analytics2.TrackerKind
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.Idle
import app.convert.state.SuccessResult
import app.solronix.domain.AttachmentType
import app.ui.components.AppScaffold
import com.velravik.wallet.R
import java.io.File

/**
 * A trade attachment: the downloaded image drawn whole, or its type name for other files, with a
 * close button (TrackerKind.primary) and a retry after a failed download (TrackerKind.secondary).
 */
@Composable
fun AttachmentPreviewContent(state: PreviewState, sendIntent: (TrackerEvent) -> Unit) {
    AppScaffold(state.attachment.typeName, action = {
        IconButton({ sendIntent(TrackerKind.primary) }) {
            Icon(Icons.Default.Close, stringResource(R.string.close))
        }
    }, showAction = true) {
        Column(Modifier.fillMaxSize().padding(16.dp), Arrangement.Center, Alignment.CenterHorizontally) {
            when (val download = state.downloadedAttachment) {
                Idle, DownloadLoading -> CircularProgressIndicator()
                is ErrorResult -> {
                    Text(stringResource(R.string.something_went_wrong))
                    Button({ sendIntent(TrackerKind.secondary) }) { Text(stringResource(R.string.try_again)) }
                }
                is SuccessResult -> {
                    val file = download.data as File
                    val bitmap = remember(file) {
                        if (state.attachment.type == AttachmentType.IMAGE) BitmapFactory.decodeFile(file.path) else null
                    }
                    if (bitmap != null) Image(bitmap.asImageBitmap(), state.attachment.typeName, Modifier.fillMaxSize())
                    else Text(file.name)
                }
            }
        }
    }
}

/**
 * An attachment's download: a spinner while it loads, the error with a retry after a failure, and
 * the file's name, which opens it, once it is in; the close button sits above.
 */
@Composable
fun AttachmentDownloadContent(
    download: app.convert.state.ConvertState, onClose: () -> Unit, onRetry: () -> Unit, onOpen: () -> Unit, modifier: Modifier,
) {
    Column(modifier.padding(16.dp), Arrangement.spacedBy(16.dp), Alignment.CenterHorizontally) {
        IconButton(onClose, Modifier.align(Alignment.End)) { Icon(Icons.Default.Close, stringResource(R.string.close)) }
        when (download) {
            is ErrorResult -> {
                Text(stringResource(R.string.something_went_wrong))
                Button(onRetry) { Text(stringResource(R.string.try_again)) }
            }
            is SuccessResult -> Text((download.data as? File)?.name ?: "", Modifier.clickable(onClick = onOpen))
            else -> CircularProgressIndicator()
        }
    }
}
