package app.trade2

import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.camera.ContentLambda
import app.ui.components2.LocalScannerCamera
import com.velravik.wallet.R

/**
 * The QR reader, as the scanner fragment calls it: the first commit's reader screen (ContentLambda:
 * the framed preview with its hint, then its 56dp button, the flashlight, which does nothing while
 * the camera is hidden) over the back camera, whose first QR code goes to [onQrCodeDetected];
 * without the camera permission the frame holds its placeholder. [onClose] leaves.
 */
@Composable
fun QrCodeScannerScreen(
    hasCameraPermission: Boolean,
    onQrCodeDetected: (String) -> Unit,
    onClose: () -> Unit,
) {
    val context = LocalContext.current
    val camera = remember { LifecycleCameraController(context).apply { setEnabledUseCases(CameraController.IMAGE_ANALYSIS) } }
    var torch by remember { mutableStateOf(false) }
    CompositionLocalProvider(LocalScannerCamera provides camera) {
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            ContentLambda(hasCameraPermission, onQrCodeDetected, 0)()
            Box(Modifier.align(Alignment.BottomCenter).padding(bottom = 32.dp)) {
                ContentLambda(!hasCameraPermission, { torch = !torch; camera.enableTorch(torch) }, 1)()
            }
            IconButton(onClick = onClose, modifier = Modifier.align(Alignment.TopStart).padding(8.dp)) {
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.qr_scanner_close), tint = Color.White)
            }
        }
    }
}
