/*
 * Shows the dispute-reason screen for one trade, using a view model built from the trade id and
 * buyer flag in the navigation arguments. Content renders the collected UI state and sends user
 * intents back to the view model, while a launched coroutine handles one-off events.
 * onDisputeStateChanged turns those events into navigation, a reason-picker dialog or toasts.
 */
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
import android.app.AlertDialog
import android.widget.Toast
import com.velravik.wallet.R
import dispute.CloseDisputeEvent
import dispute.ReasonSelected
import dispute.SelectDisputeReason
import dispute.StartDisputeFailure

class TradeDisputeFragment : ComposeFragment() {

    override val screenName: String = "trade_dispute"
    private val navArgs by navArgs<TradeDisputeFragmentArgs>()

    /**
     * Must be injected before viewModel is first read, because the factory producer passes it on;
     * reading the view model earlier throws for an uninitialized lateinit.
     */
    @Inject
    lateinit var factory: DisputeHolder

    /**
     * Created lazily on first access, so navArgs is read at that moment and not when the fragment
     * is constructed.
     */
    val viewModel by viewModels<DisputeViewModel>(factoryProducer = {
        TradeViewModelFactory(this, factory, navArgs.args.tradeId, navArgs.args.isBuyer, 1)
    })

    @Composable
    override fun Content() {
        val uiState by viewModel.uiState.collectAsState()

        // Handles one-off navigation requested by the view model
        LaunchedEffect(viewModel) {
            // Keyed on viewModel, so this runs once while Content stays in composition and is
            // cancelled when Content leaves it.
            ObserveDisputeStateCoroutine(this@TradeDisputeFragment)()
        }

        DisputeReasonScreen(uiState, viewModel::sendIntent)
    }

    /** A dispute that was opened closes this screen. */
    fun onDisputeStateChanged(effect: DisputeEvent) {
        // Popping does not return early, so the effect still goes through showDisputeEffect
        // afterwards.
        if (effect === DismissDisputeEvent.INSTANCE) findNavController().popBackStack()
        showDisputeEffect(effect)
    }

    /** The other effects: closing, the reason picker (a plain list) and failures as toasts. */
    private fun showDisputeEffect(effect: DisputeEvent) {
        val context = requireContext()
        when (effect) {
            CloseDisputeEvent -> findNavController().popBackStack()
            is SelectDisputeReason -> AlertDialog.Builder(context)
                .setItems(effect.disputeReasons.map { it.title.orEmpty() }.toTypedArray()) { _, which ->
                    viewModel.sendIntent(ReasonSelected(effect.disputeReasons[which]))
                }.show()
            StartDisputeFailure.Network -> Toast.makeText(context, R.string.internet_connection_error, Toast.LENGTH_LONG).show()
            StartDisputeFailure.Generic -> Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
        }
    }
}
