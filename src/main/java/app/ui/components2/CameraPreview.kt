package app.ui.components2

import androidx.camera.core.ExperimentalGetImage
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import theme.LocalAppColors

/** The QR reader's camera (its analysis and torch), which the reader's screen hands to its preview. */
val LocalScannerCamera = staticCompositionLocalOf<LifecycleCameraController> { error("no scanner camera") }

/**
 * The QR reader's framed preview (ContentLambda's first body): while [visible] (the camera allowed),
 * the camera's picture, each frame read for a QR code and the first code found handed to
 * [onQrCodeDetected]; else a plain placeholder in the frame. It stands in for the first commit's
 * ToggleContent, whose camera view (CameraScanCallback) reaches CameraX's and ML Kit's internals.
 */
@Composable
fun CameraPreview(visible: Boolean, onQrCodeDetected: (String) -> Unit, modifier: Modifier) {
    val shape = RoundedCornerShape(8.dp)
    val colors = LocalAppColors.current
    Box(modifier.clip(shape).border(2.dp, colors.content.accent, shape)) {
        Crossfade(visible, label = "CameraPreview") { shown ->
            if (shown) ScannerCamera(onQrCodeDetected) else Box(Modifier.fillMaxSize().background(colors.surface.secondary))
        }
    }
}

@androidx.annotation.OptIn(ExperimentalGetImage::class)
@Composable
private fun ScannerCamera(onQrCodeDetected: (String) -> Unit) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val controller = LocalScannerCamera.current
    val onDetected by rememberUpdatedState(onQrCodeDetected)
    DisposableEffect(lifecycleOwner) {
        val scanner = BarcodeScanning.getClient(BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build())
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
    AndroidView(factory = { PreviewView(it).apply { this.controller = controller } }, modifier = Modifier.fillMaxSize())
}
