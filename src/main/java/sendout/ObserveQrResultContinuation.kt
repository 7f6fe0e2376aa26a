package sendout

import androidx.navigation.fragment.findNavController
import common.FlowWrapper
import kotlinx.coroutines.flow.collectLatest
import navresults.SavedStateResultFlow

internal suspend fun SelriRoActivity.observeQrResult() {
    val navController = findNavController()
    // Result handed back by the QR scanner screen under this key
    val results = SavedStateResultFlow(
        1,
        navController.currentBackStackEntryFlow,
        "QrCodeScannerDestination.result"
    )
    // collectLatest cancels unfinished handling of a result when a newer one arrives.
    FlowWrapper(results, 8).collectLatest { result -> onQrCodeResult(result) }
}

/** A code that the QR scanner handed back through saved state: taken once, as a scanned address. */
internal fun SelriRoActivity.onQrCodeResult(result: String) {
    findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("QrCodeScannerDestination.result")
    viewModel.sendIntent(AddressScanned(result))
}
