package lightning.sendout

import kotlinx.coroutines.flow.filterNotNull
import app.ui4.FragmentNavController
import com.velravik.features.lightning.sendout.address.LightningSendoutAddressFragment
import kotlinx.coroutines.flow.collectLatest

class ScanResultCollector(private val fragment: LightningSendoutAddressFragment) {

    suspend fun run() {
        val navController = FragmentNavController.findNavController(fragment)
        // Results delivered by the QR code scanner screen
        val entry = navController.currentBackStackEntry ?: return
        val scanResults = entry.savedStateHandle.getStateFlow<String?>("QrCodeScannerDestination.result", null)
        // collectLatest cancels handling of an earlier scan result when a newer one arrives, so
        // only the latest is fully processed. A handled result is removed so it is not used twice.
        scanResults.filterNotNull()
            .collectLatest { result ->
                entry.savedStateHandle.remove<String>("QrCodeScannerDestination.result")
                fragment.viewModel.sendIntent(AddressChanged(result))
            }
    }
}
