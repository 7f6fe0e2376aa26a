/*
 * Shows wallet asset details in Compose from WalletAssetDetailsViewModel's uiState, loading them
 * once the view model enters composition. User actions, and blockchain choices made through
 * onEventSelected, reach the view model as intents. onViewCreated starts effect handling. When
 * SessionHolder has a cache, it also forwards "VERIFICATION_TYPE" results to onTransactionRequest.
 */
package com.velravik.features.wallet.details

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import app.session.ComposeFragment
import app.blockchain.BlockchainDataUi
import app.parcel.BlockchainSelectionCallback as CredentialData
import androidx.navigation.NavArgsLazy as ViewModelDelegate
import javax.inject.Inject
import screens.WalletAssetDetailsScreen
import androidx.compose.runtime.collectAsState as collectState
import app.session2.SessionHolder
import app.kyc.actions.BlockchainSelected
import app.kyc.actions.RepositoryCache
import app.kyc.actions.create
import app.kyc.actions.WalletAssetDetailsFragmentArgs
import app.kyc.actions.WalletAssetDetailsViewModel
import app.kyc.actions.fragmentLoadSuspendLambda
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class WalletAssetDetailsFragment : ComposeFragment(), CredentialData {

    /**
     * Built by the injected navigator from args on first read, so injection and arguments must be
     * in place before then.
     */
    internal val viewModel: WalletAssetDetailsViewModel by viewModels { navigator.create(args) }
    val args: WalletAssetDetailsFragmentArgs by ViewModelDelegate(WalletAssetDetailsFragmentArgs::class) {
        requireArguments()
    }

    @Inject
    lateinit var navigator: RepositoryCache

    @Inject
    lateinit var resultHolder: SessionHolder
    override val screenName = "wallet_details"

    @Composable
    override fun Content() {
        val state by viewModel.uiState.collectState()
        // Keyed on the view model, so load runs when Content enters composition and not on every
        // recomposition.
        LaunchedEffect(viewModel) {
            viewModel.load()
        }
        WalletAssetDetailsScreen(state, viewModel::sendIntent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model's effects (screens to open, messages) reach this screen while its view lives.
        viewLifecycleOwner.lifecycleScope.launch(block = fragmentLoadSuspendLambda(this))
        val kycSlidersController = resultHolder.cache
        // With no cache, results are not observed at all. When a cache is present, observation
        // stops with the view lifecycle, and each result is cast to ui.text.TextItem.
        if (kycSlidersController != null) {
            kycSlidersController.observeResult(viewLifecycleOwner, "VERIFICATION_TYPE") { request ->
                viewModel.onTransactionRequest(request as ui.text.TextItem)
            }
        }
    }

    override fun onEventSelected(currency: String, credentialsDetails: BlockchainDataUi) {
        viewModel.sendIntent(BlockchainSelected(currency, credentialsDetails))
    }
}
