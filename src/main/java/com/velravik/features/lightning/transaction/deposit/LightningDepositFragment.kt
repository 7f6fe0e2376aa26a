/*
 * Compose screen for a pending Lightning deposit: it renders the view model's state and forwards
 * intents to it. It also supplies copy and share actions, which pass the value the content gives
 * them, together with this fragment, to copyInvoice and shareInvoice. A launched effect collects
 * the view model's effects, and render closes the screen.
 */
package com.velravik.features.lightning.transaction.deposit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.analytics.params.LightningInvoiceTracker
import app.lightning.deposit.ComponentHolder
import app.lightning.deposit.LightningDepositFragmentArgs
import app.lightning.deposit.LightningDepositViewModel
import app.lightning.deposit.ViewModelFactory
import androidx.navigation.fragment.findNavController
import app.session.ComposeFragment
import app.ui4.LightningDepositContent

class LightningDepositFragment : ComposeFragment() {

    override val screenName: String = "lightning_pending_deposit"

    val viewModelProvider by navArgs<LightningDepositFragmentArgs>()

    lateinit var viewModelFactory: ComponentHolder

    internal val viewModel: LightningDepositViewModel by viewModels {
        // The view model is built for the invoice id from the navigation arguments;
        // viewModelFactory must be assigned before viewModel is first read.
        ViewModelFactory(this, viewModelFactory, viewModelProvider.invoiceId, null, 0)
    }

    lateinit var depositFormatter: LightningInvoiceTracker

    @Composable
    override fun Content() {
        val depositState = viewModel.uiState.collectAsState()

        LaunchedEffect(viewModel) { collectDepositEffects(this@LightningDepositFragment) }
        LightningDepositContent(
            state = depositState.value,
            sendIntent = viewModel::sendIntent,
            copyAction = { copyInvoice(this@LightningDepositFragment, it) },
            shareAction = { shareInvoice(this@LightningDepositFragment, it) },
        )
    }

    /** Handles the screen's effects: DefaultAction (back, or a load with no such deposit) closes it. */
    fun render(effect: Any?) {
        // The effect argument is never inspected, so every call navigates up, whatever value is
        // passed, including null.
        findNavController().navigateUp()
    }
}
