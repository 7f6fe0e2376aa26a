package app.wallet.action

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.activityViewModels
import app.blockchain.BlockchainDataUi
import app.offersearch.DisputeHolder
import app.parcel.BlockchainSelectionCallback as BlockchainSelectionListener
import app.session.ComposeFragment
import app.session2.SessionHolder
import app.ui4.WalletScreen
import javax.inject.Inject
import viewmodel.ViewModelFactory

/**
 * Implements BlockchainSelectionListener so a blockchain picked in the chooser reaches the view
 * model as a BlockchainSelected intent.
 */
class WalletFragment : ComposeFragment(), BlockchainSelectionListener {

    override val screenName: String = "wallet"

    @Inject
    lateinit var resultBus: SessionHolder

    @Inject
    lateinit var intentRouter: DisputeHolder

    @Inject
    lateinit var imageLoader: ViewModelFactory

    // Shared with the hosting activity
    val viewModel: WalletHomeViewModel by activityViewModels { imageLoader }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including returning from other screens, not only on first display.
        viewModel.sendIntent(WalletResumed)
    }

    @Composable
    override fun Content() {
        // Captured locally so LaunchedEffect is keyed on this instance and restarts effect
        // collection only if the view model changes.
        val viewModel = viewModel
        val state = viewModel.contentState.collectAsState()
        // Effects are collected only while Content is composed; leaving composition cancels the
        // collection.
        LaunchedEffect(viewModel) { viewModel.collectEffects { effect -> onEffect(effect) } }
        WalletScreen(state = state.value, eventSink = viewModel::sendIntent)
    }

    override fun onEventSelected(currencyCode: String, data: BlockchainDataUi) {
        viewModel.sendIntent(BlockchainSelected(currencyCode, data))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When settings is null no observer is registered and verification results are never
        // handled.
        resultBus.settings?.observeResult(
            viewLifecycleOwner,
            "VERIFICATION_TYPE"
        ) { resultCode, data ->
            if (resultCode == RESULT_OK) {
                // Only RESULT_OK results are read; any other result code is ignored.
                val passwordResult = data.getBundleCompat<CurrentPasswordModalFragmentResult>()
                viewModel.sendIntent(handleVerificationResult(passwordResult))
            }
        }
    }
}
