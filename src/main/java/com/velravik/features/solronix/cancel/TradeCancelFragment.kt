/*
 * Hosts the trade cancellation screen in Compose. The view model is built from the navigation
 * arguments, and its state drives the main content. Two launched effects run while the screen is
 * composed. One is keyed on the view model and collects the cancel flow. The other is keyed on the
 * current context and handles cancel effects. Effects then reach handleEffect, which closes the
 * screen or shows messages.
 */
package com.velravik.features.solronix.cancel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.session.ComposeFragment
import javax.inject.Inject
import tradecancel.CancelViewModelFactory
import tradecancel.TradeCancelFragmentArgs
import tradecancel.TradeCancelViewModel
import tradecancel.collectTradeCancel
import tradecancel.handleCancelEffects
import tradecancel.CloseScreen
import tradecancel.TradeCancelError
import tradecancel.TradeCancelled
import androidx.navigation.fragment.findNavController
import app.dialog.ResMessage
import app.dialog.Severity
import app.events.EffectHandler
import com.velravik.wallet.R
import app.ui4.surfaceContainer as CancelMainContent
import androidx.lifecycle.compose.collectAsStateWithLifecycle as collectUiState

class TradeCancelFragment : ComposeFragment(), EffectHandler {

    @Inject
    lateinit var navigator: CancelViewModelFactory

    override val screenName: String = "trade_cancel"

    @JvmField
    val cancelViewModelDelegate = navArgs<TradeCancelFragmentArgs>()

    /**
     * Reading this lazy view model resolves cancelViewModelDelegate.value, so the fragment's
     * arguments must be present on first access.
     */
    val cancelViewModel: TradeCancelViewModel by viewModels { app.events.ViewModelFactory(this, navigator, cancelViewModelDelegate.value.args, 17) }

    @Composable
    override fun Content() {
        val viewModel = cancelViewModel
        val uiState by viewModel.state.collectUiState()
        LaunchedEffect(viewModel) {
            collectTradeCancel()
        }
        val context = LocalContext.current
        // Keyed on the context, so this restarts if LocalContext supplies a different one.
        LaunchedEffect(context) {
            handleCancelEffects(context, this@TradeCancelFragment)
        }
        CancelMainContent(uiState, viewModel::sendIntent)
    }

    /** The view model's effects, handed on by collectTradeCancel. */
    override fun handleEffect(effect: Any?) {
        // There is no else branch, so any other effect is ignored.
        when (effect) {
            CloseScreen -> findNavController().popBackStack()
            TradeCancelled -> {
                // The message is shown before popBackStack, while the fragment is still on the
                // back stack.
                showMessage(R.string.trade_cancelled, null, true)
                findNavController().popBackStack()
            }
            // Both error cases show an error-severity message through navHost and leave the screen
            // open so the user can retry.
            TradeCancelError.NETWORK -> navHost.show(ResMessage(R.string.network_issues_please_try_again, null, Severity.ERROR, true))
            TradeCancelError.GENERIC -> navHost.show(ResMessage(R.string.something_went_wrong, null, Severity.ERROR, true))
        }
    }
}
