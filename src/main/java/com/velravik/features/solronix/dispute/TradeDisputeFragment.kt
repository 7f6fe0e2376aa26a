package com.velravik.features.solronix.dispute

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.components2.DisputeReasonScreen
import dispute.TradeDisputeFragmentArgs
import dispute.TradeDisputeViewModel
import javax.inject.Inject
import app.session.ComposeFragment

class TradeDisputeFragment : ComposeFragment() {

    private val screenName = "trade_dispute"
    override fun getScreenName(): String = screenName
    private val navArgs by navArgs<TradeDisputeFragmentArgs>()

    @Inject
    lateinit var factory: TradeDisputeViewModel.Factory

    /**
     * The view model comes from the injected factory, so factory must be set before viewModel is
     * first read in Content.
     */
    private val viewModel by viewModels<TradeDisputeViewModel>(factoryProducer = { factory })

    @Composable
    override fun Content() {
        val uiState by viewModel.uiState.collectAsState()

        // Handles one-off navigation requested by the view model
        LaunchedEffect(viewModel) {
            // Keyed on viewModel, so collection starts once and is not restarted on recomposition.
            // It stops when Content leaves composition.
            viewModel.navigationEvents.collect { findNavController().navigate(it) }
        }

        DisputeReasonScreen(uiState, viewModel::sendIntent)
    }
}
