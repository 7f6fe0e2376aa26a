/*
 * Builds the camera preview view for a scanning screen. From the Context passed to invoke, it
 * makes a PreviewView, a barcode scanner with its executor, a BarcodeAnalyzer with a logger, and
 * an ImageAnalysis2 use case whose results go through DetectorCallback to callback. It then
 * installs that use case and the lifecycle owner on the shared controller. Finally it binds the
 * controller to the preview, which it returns. The controller steps must run on the main thread,
 * which Threads.checkMainThread enforces.
 */
package app.ui7

import V.f_2
import analysis.ImageAnalysis2
import android.content.Context
import androidx.camera.core.impl.utils.Threads
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import app.ui.camera.DetectorCallback
import app.ui4.Config2
import app.ui4.FragmentNavController
import barcode.Availability
import barcode.BarcodeAnalyzer
import components.Registry
import executors.ExecutorUtils
import m8.b_2
import scanner.ScannerInstance
import state.FlagState
import java.util.concurrent.Executor

class CameraScanCallback(
    private val flagState: FlagState,
    private val controller: f_2,
    private val owner: LifecycleOwner,
    private val callback: (Any?) -> Any?
) : (Any?) -> Any? {
    override fun invoke(param1: Any?): Any? {
        // param1 must be a non-null Context; a null or any other type fails at the casts that
        // follow.
        val ctx = (param1 as Context?)
        val previewView = PreviewView(ctx as Context, null)
        val scannerOptions = ScannerInstance(256)
        val scannerFactory = Registry.getInstance().get(b_2::class.java)
        val barcodeScanner = scannerFactory.a.b1(scannerOptions)
        val scannerExecutor = scannerFactory.b.a.get() as Executor
        // The library name handed to the logger config depends on whether Availability reports the
        // barcode scanning as bundled.
        val libraryName = if (!Availability.isBundled()) "play-services-mlkit-barcode-scanning" else "barcode-scanning"
        // Creating the logger holds the FragmentNavController class lock, so concurrent invokes
        // create it one at a time.
        val logger = synchronized(FragmentNavController::class.java) {
            // Required-property check of the logger configuration; both flags are set
            val setFlags = (1 or 2).toByte()
            if (setFlags.toInt() != 3) {
                val missing = StringBuilder()
                if ((setFlags.toInt() and 1) == 0) {
                    missing.append(" enableFirelog")
                }
                if ((setFlags.toInt() and 2) == 0) {
                    missing.append(" firelogEventType")
                }
                throw IllegalStateException("Missing required properties:" + missing.toString())
            }
            FragmentNavController.create(Config2(libraryName, 1))
        }
        val barcodeAnalyzer = BarcodeAnalyzer(scannerOptions, barcodeScanner, scannerExecutor, logger)

        val ctx2 = ctx as Context
        // Two main-thread executors are taken: this one is stored on the controller together with
        // the analyzer, and the other is passed to the ImageAnalysis2 constructor.
        val frameExecutor = ExecutorUtils.mainExecutor(ctx2)
        val analysisBuilder = ImageAnalysis2.DEFAULT
        val analysisUseCase = ImageAnalysis2(
            listOf(barcodeAnalyzer),
            ExecutorUtils.mainExecutor(ctx),
            DetectorCallback(barcodeAnalyzer, callback, flagState, 0)
        )
        val cameraController = controller
        Threads.checkMainThread()
        val previous = cameraController.f
        // The controller's stored executor and analyzer are replaced only when either one differs
        // by identity from the new ones.
        if (previous !== analysisUseCase || cameraController.e !== frameExecutor) {
            cameraController.e = frameExecutor
            cameraController.f = analysisUseCase
            cameraController.g.setAnalyzer(frameExecutor, analysisUseCase)
            // Rebuild the analysis use case when the target resolution changes
            if (previous?.defaultTargetResolution != analysisUseCase.defaultTargetResolution) {
                cameraController.l(
                    cameraController.g.backpressureStrategy,
                    cameraController.g.imageQueueDepth,
                    cameraController.g.outputImageFormat
                )
                cameraController.j()
            }
        }
        Threads.checkMainThread()
        val lifecycle = owner
        cameraController.D = lifecycle
        cameraController.j()
        previewView.setController(cameraController)
        return previewView
    }
}
