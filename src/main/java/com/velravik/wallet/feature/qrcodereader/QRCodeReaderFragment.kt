/*
 * Hosts a QR code scanner. Once the camera permission is granted, it adds a QRCodeReaderView below
 * the screen's other contents and passes each decoded text to QrCodeReaderViewModel. The view
 * model answers on two flows. A scan result is left on the previous back stack entry before going
 * back. The start or stop values of the event flow open the camera or show a dialog. The reader
 * view is created at most once per view, stopped on pause, started on resume and dropped with the
 * view.
 */
package com.velravik.wallet.feature.qrcodereader

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.bindings.FrameToolbarBinding
import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import androidx.core.content.ContextCompat as ExecutorUtils
import javax.inject.Inject
import androidx.lifecycle.ViewModelLazy as LazyViewModel
import qrcode.EmptyScanResult
import app.qrcode.QrCodeReaderViewModel as QRCodeReaderViewModel
import qrcode.QrCodeReaderInflater
import app.qrcode.ScanToggleEvent
import app.qrcode.QrCodeReaderKeys
import app.qrcode.QrScanEvent
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import qrcode.QrCodeResult
import qrcode.QrReaderAction
import qrcode.QrReaderDismiss
import app.session.ViewBindingScreen
import flows.observeFlow
import viewmodel.ViewModelFactory

class QRCodeReaderFragment : ViewBindingScreen<FrameToolbarBinding>(QrCodeReaderInflater) {
    /**
     * Must be injected before viewModel is first read, which happens in onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // The view model store and creation extras come from this fragment, the factory from the injected one
    private val viewModel: QRCodeReaderViewModel by run {
        val ownerProducer = { this }
        // NONE skips locking, so this lazy must only be read from one thread.
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        // ViewModelLazy fetches the view model from this fragment's store on first access and
        // caches it, so the same instance outlives view recreation.
        LazyViewModel(
            QRCodeReaderViewModel::class,
            { owner.value.viewModelStore },
            { viewModelFactory },
            { owner.value.defaultViewModelCreationExtras }
        )
    }

    override val screenName: String = "wallet_qr_scanner"
    /**
     * Null until startCamera has made the reader, and again after onDestroyView; startCamera's
     * guard relies on it.
     */
    var qrCodeReaderView: QRCodeReaderView? = null

    override fun eventName(): String = screenName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewModel) {
            observeFlow(this@QRCodeReaderFragment, scanResult, this@QRCodeReaderFragment::onNavigation)
            observeFlow(this@QRCodeReaderFragment, error, this@QRCodeReaderFragment::onViewEffect)
        }

        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        val permission = Manifest.permission.CAMERA
        val permissionCheckResult = ExecutorUtils.checkSelfPermission(requireContext(), permission)
        if (permissionCheckResult != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is the one onRequestPermissionsResult matches.
            requestPermissions(arrayOf(permission), 1)
        } else {
            startCamera()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            val qrCodeReaderViewModel = viewModel
            // An empty result, as when the request is interrupted, counts as refused.
            val isGranted = grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
            val scanToggleEvents = qrCodeReaderViewModel.scanToggleEvents
            if (isGranted) {
                scanToggleEvents.setValue(ScanToggleEvent.start)
            } else {
                // On refusal EmptyScanResult is posted before stop.
                qrCodeReaderViewModel.scanResultEvents.setValue(EmptyScanResult)
                scanToggleEvents.setValue(ScanToggleEvent.stop)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The camera is released while paused and reopened in onResume if the reader exists.
        qrCodeReaderView?.let { it.stopCamera() }
    }

    override fun onResume() {
        super.onResume()
        qrCodeReaderView?.startCamera()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the next onViewCreated builds a fresh reader in the new layout.
        qrCodeReaderView = null
    }

    fun startCamera() {
        // Stops a second call, e.g. a start event after onViewCreated already started the camera,
        // from adding another reader.
        if (qrCodeReaderView != null) return
        val createdView = QRCodeReaderView(requireContext(), null)

        with(createdView) {
            setQRDecodingEnabled(true)
            forceAutoFocus()
            // Camera id 0 is set as the preview camera.
            setPreviewCameraId(0)
        }

        // Index 0 puts the reader below every other child of contentContainer, so those children
        // are drawn over the preview.
        binding.contentContainer.addView(
            createdView,
            0,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        qrCodeReaderView = createdView

        createdView.startCamera()
        // Only the decoded text is passed on; the listener's second argument is ignored.
        qrCodeReaderView?.setOnQRCodeReadListener { text, _ ->
            viewModel.onValidQrCodeScanned(text)
        }
    }

    /** A scanned code is left for the previous screen under QR_CODE_KEY; either way the reader closes. */
    private fun onNavigation(action: QrReaderAction?) {
        // The value is stored on the previous entry before going back, so that screen finds it
        // under QR_CODE_KEY; null and other actions do nothing.
        when (action) {
            is QrCodeResult -> {
                findNavController().previousBackStackEntry?.savedStateHandle?.set(QrCodeReaderKeys.QR_CODE_KEY, action.value)
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            QrReaderDismiss.Instance -> requireActivity().onBackPressedDispatcher.onBackPressed()
            else -> {}
        }
    }

    /** start opens the camera; stop (the camera permission was refused) tells the user so. */
    private fun onViewEffect(event: QrScanEvent?) {
        when (event) {
            ScanToggleEvent.start -> startCamera()
            // Both arguments are string resources; the dialog can be cancelled.
            ScanToggleEvent.stop -> showAlert(2132017346, 2132018984, true)
            else -> {}
        }
    }

    fun showAlert(titleRes: Int, messageRes: Int, cancelable: Boolean) {
        // The OK button has no listener, so it only dismisses the dialog.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(titleRes)
            .setMessage(messageRes)
            .setCancelable(cancelable)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
