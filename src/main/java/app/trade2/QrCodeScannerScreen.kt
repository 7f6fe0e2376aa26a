package app.trade2

import androidx.camera.core.ExperimentalGetImage
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.velravik.wallet.R

/**
 * The QR scanner: the back camera's picture, each frame read for a QR code, and the first code
 * found handed to onQrCodeDetected. Without the camera permission only the close button shows.
 */
@androidx.annotation.OptIn(ExperimentalGetImage::class)
@Composable
fun QrCodeScannerScreen(
    hasCameraPermission: Boolean,
    onQrCodeDetected: (String) -> Unit,
    onClose: () -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val onDetected by rememberUpdatedState(onQrCodeDetected)
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        if (hasCameraPermission) {
            val controller = remember {
                LifecycleCameraController(context).apply { setEnabledUseCases(CameraController.IMAGE_ANALYSIS) }
            }
            DisposableEffect(lifecycleOwner) {
                val scanner = BarcodeScanning.getClient(
                    BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build()
                )
                var found = false
                controller.setImageAnalysisAnalyzer(ContextCompat.getMainExecutor(context)) { frame ->
                    val image = frame.image
                    if (image == null || found) {
                        frame.close()
                    } else {
                        scanner.process(InputImage.fromMediaImage(image, frame.imageInfo.rotationDegrees))
                            .addOnSuccessListener { codes ->
                                val text = codes.firstNotNullOfOrNull { it.rawValue }
                                if (text != null && !found) {
                                    found = true
                                    onDetected(text)
                                }
                            }
                            .addOnCompleteListener { frame.close() }
                    }
                }
                controller.bindToLifecycle(lifecycleOwner)
                onDispose {
                    controller.unbind()
                    scanner.close()
                }
            }
            AndroidView(
                factory = { PreviewView(it).apply { this.controller = controller } },
                modifier = Modifier.fillMaxSize(),
            )
        }
        IconButton(onClick = onClose, modifier = Modifier.align(Alignment.TopStart).padding(8.dp)) {
            Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.qr_scanner_close), tint = Color.White)
        }
    }
}
