/*
 * Shows a camera QR scanner and hands the decoded text back to the screen that opened it. Camera
 * permission is held as Compose state: it is checked on first composition, requested once, updated
 * by the request result and checked again on each resume. QrCodeScannerScreen gets that flag along
 * with two callbacks. A detected code is written to the previous back-stack entry's saved state
 * before navigating up, while closing just pops the back stack.
 */
package com.velravik.features.qrcode

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.session.ComposeFragment
import app.trade2.QrCodeScannerScreen

class QrCodeScannerFragment : ComposeFragment() {

    /** Set by the fragment injector. */
    @JvmField
    var activityNavHost: navigation.ActivityNavHost? = null
    override val screenName: String = "wallet_qr_scanner"
    @Composable
    override fun Content() {
        val context = LocalContext.current
        // remember keeps this first check across recompositions. Without the resume check below, a
        // permission granted in system settings would not be picked up.
        var hasCameraPermission by remember {
            mutableStateOf(
                androidx.core.content.ContextCompat.checkSelfPermission(
                    context, Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            )
        }

        val permissionLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission(),
            onResult = { isGranted ->
                hasCameraPermission = isGranted
            }
        )

        // Re-check the permission whenever the screen resumes
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            hasCameraPermission = androidx.core.content.ContextCompat.checkSelfPermission(
                context, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        }

        // This is keyed on Unit, so the request launches once per entry into composition. If the
        // permission is already granted, the result comes back as granted without showing a
        // dialog.
        LaunchedEffect(Unit) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }

        QrCodeScannerScreen(
            hasCameraPermission = hasCameraPermission,
            onQrCodeDetected = ::onQrDetected,
            onClose = ::onNavigateBack
        )
    }
    private fun onQrDetected(value: String) {
        // The text is left for the screen that opened the scanner, under the key that it reads
        // (as ReceiverCallbackDispatcher's origin 14 does), and the scanner closes.
        val navController = app.ui4.FragmentNavController.get(this)
        // The previous entry is null when the scanner is the root of the stack. In that case the
        // value is dropped and only navigateUp runs.
        navController.previousBackStackEntry?.savedStateHandle?.set("QrCodeScannerDestination.result", value)
        navController.navigateUp()

    }
    private fun onNavigateBack() {
        app.ui4.FragmentNavController.of(this).popBackStack()

    }
}
