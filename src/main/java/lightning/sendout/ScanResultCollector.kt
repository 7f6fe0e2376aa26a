package lightning.sendout

import app.collect.OnboardingFlow
import app.flow.mapping.TransformingFlow
import app.ui4.FragmentNavController
import com.velravik.features.lightning.sendout.address.LightningSendoutAddressFragment
import kotlinx.coroutines.flow.collectLatest

class ScanResultCollector(private val fragment: LightningSendoutAddressFragment) {

    suspend fun run() {
        val navController = FragmentNavController.findNavController(fragment)
        // Results delivered by the QR code scanner screen
        val scanResults = OnboardingFlow(1, navController.D, "QrCodeScannerDestination.result")
        // collectLatest cancels handling of an earlier scan result when a newer one arrives, so
        // only the latest is fully processed.
        TransformingFlow(scanResults, 8)
            .collectLatest(CredentialData(fragment))
    }
}
