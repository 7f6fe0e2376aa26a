/*
 * Compose screen for the address step of a Lightning send-out: Content renders the view model's UI
 * state and routes user intents back to it. On entering composition it starts loading the address
 * and collecting scanner results. The view model's outcomes arrive in handleEffect, which turns
 * each one into navigation or a short error toast.
 */
package com.velravik.features.lightning.sendout.address

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.session.ComposeFragment
import app.events.EffectHandler
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.velravik.wallet.R
import lightning.sendout.LightningSendoutError
import lightning.sendout.LightningSendoutNavigation
import lightning.sendout.NavigateToAmount
import lightning.sendout.ToSendoutAmount
import app.ui4.LightningSendoutAddressContent
import lightning.sendout.LightningSendoutAddressFragmentArgs
import lightning.sendout.LightningSendoutViewModel
import lightning.sendout.ViewModelFactory

class LightningSendoutAddressFragment : ComposeFragment(), EffectHandler {

    /**
     * Must be assigned before viewModel is first read, because the viewModels factory lambda
     * dereferences it on that first access; reading it unassigned throws a lateinit access error.
     */
    lateinit var viewModelFactory: ViewModelFactory

    override val screenName: String = "lightning_sendout_address"
    /**
     * Navigation arguments of this screen; only bitcoinBalance is read, and it is passed on to the
     * amount step.
     */
    private val viewModelProvider by navArgs<LightningSendoutAddressFragmentArgs>()
    internal val viewModel: LightningSendoutViewModel by viewModels { viewModelFactory }

    @Composable
    override fun Content() {
        val uiState = viewModel.uiState.collectAsState()
        // Keyed on the view model, so this runs once per view model instance rather than on every
        // recomposition, and it is cancelled when Content leaves composition.
        LaunchedEffect(viewModel) { loadAddress(this@LightningSendoutAddressFragment) }
        LaunchedEffect(Unit) { collectScanResult(this@LightningSendoutAddressFragment) }
        LightningSendoutAddressContent(
            state = uiState.value,
            sendIntent = viewModel::sendIntent,
        )
    }

    /**
     * The view model's effects: close, open the scanner, go on to the amount with the prepared
     * send-out, or show why the invoice cannot be paid.
     */
    override fun handleEffect(effect: Any?) {
        // Effects that match no branch are ignored.
        when (effect) {
            LightningSendoutNavigation.CLOSE -> findNavController().navigateUp()
            LightningSendoutNavigation.SCAN_QR -> findNavController().navigate(R.id.qrCodeScanner)
            is NavigateToAmount -> findNavController().navigate(
                ToSendoutAmount(effect.invoice, viewModelProvider.bitcoinBalance, effect.sendoutData)
            )
            is LightningSendoutError -> {
                // Because this when is used as a value, it must cover every error case, so a new
                // error kind needs its own string here.
                val message = when (effect) {
                    LightningSendoutError.NETWORK -> R.string.lightning_sendout_error_network
                    LightningSendoutError.SELF_PAYMENT -> R.string.lightning_sendout_error_self_payment
                    LightningSendoutError.GENERIC -> R.string.lightning_sendout_error_generic
                    LightningSendoutError.NOT_ALLOWED -> R.string.lightning_sendout_error_not_allowed
                }
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
