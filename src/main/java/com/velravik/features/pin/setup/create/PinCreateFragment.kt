/*
 * Hosts the PIN-creation screen in Compose. PinCreate renders the view model's state and sends
 * user input back through sendIntent. Effects reach handleEffect, which moves to the confirmation
 * step or pops the back stack. Each resume also sends RemoveAction to the view model.
 */
package com.velravik.features.pin.setup.create

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import app.session.ComposeFragment
import app.pin2.PinCreateModule
import app.pin2.PinCreateViewModel
import app.pin2.RemoveAction
import app.pin2.ConfirmPin
import app.pin2.NavigateBack
import app.pin2.PinCreateCollector
import app.events.EffectHandler
import app.events.ViewModelFactory
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.velravik.wallet.R
import java.time.Duration
import pincreateui.PinCreate
import androidx.compose.runtime.collectAsState as collectAsStateFlow

class PinCreateFragment : ComposeFragment(), EffectHandler {
    override val screenName: String = "pin_create"

    /**
     * The factory captures navigator, so navigator must be set before viewModel is first read,
     * whether in onResume or in Content.
     */
    val viewModel by viewModels<PinCreateViewModel> { ViewModelFactory(this, navigator, Duration.ofMillis(300), -1) }

    lateinit var navigator: PinCreateModule

    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, not just the first, so RemoveAction is sent
        // again each time the screen comes back.
        viewModel.emitEvent(RemoveAction)
    }

    @Composable
    override fun Content() {
        val pinState = viewModel.state.collectAsStateFlow()
        // The block is keyed on viewModel, so it runs once per view model instance rather than on
        // each recomposition.
        LaunchedEffect(viewModel) {
            PinCreateCollector(this@PinCreateFragment)
        }
        PinCreate(pinState.value, viewModel::sendIntent)
    }

    /** ConfirmPin opens the confirmation step with the PIN; NavigateBack leaves the screen. */
    override fun handleEffect(effect: Any?) {
        when (effect) {
            is ConfirmPin -> findNavController().navigate(R.id.action_pinCreate_to_pinConfirm, bundleOf("pin" to effect.pin))
            NavigateBack -> findNavController().popBackStack()
        }
    }
}
