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
import dispute.DisputeViewModel
import dispute.DismissDisputeEvent
import dispute.DisputeHolder
import app.elredex.TradeViewModelFactory
import dispute.DisputeEvent
import dispute.ObserveDisputeStateCoroutine
import javax.inject.Inject
import app.session.ComposeFragment

class TradeDisputeFragment : ComposeFragment() {

    override val screenName: String = "trade_dispute"
    private val navArgs by navArgs<TradeDisputeFragmentArgs>()

    @Inject
    lateinit var factory: DisputeHolder

    /**
     * The view model comes from the injected factory, so factory must be set before viewModel is
     * first read in Content.
     */
    val viewModel by viewModels<DisputeViewModel>(factoryProducer = {
        TradeViewModelFactory(this, factory, navArgs.args.tradeId, navArgs.args.isBuyer, 1)
    })

    @Composable
    override fun Content() {
        val uiState by viewModel.uiState.collectAsState()

        // Handles one-off navigation requested by the view model
        LaunchedEffect(viewModel) {
            // Keyed on viewModel, so collection starts once and is not restarted on recomposition.
            // It stops when Content leaves composition.
            ObserveDisputeStateCoroutine(this@TradeDisputeFragment)()
        }

        DisputeReasonScreen(uiState, viewModel::sendIntent)
    }

    /** A dispute that was opened closes this screen. */
    fun onDisputeStateChanged(effect: DisputeEvent) {
        if (effect === DismissDisputeEvent.INSTANCE) findNavController().popBackStack()
    }
}
