package com.velravik.features.pin.setup.create

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import app.session.ComposeFragment
import app.pin2.PinCreateModule
import app.pin2.PinCreateViewModel
import app.pin2.StateObserver
import pincreateui.PinCreate
import ui.collectAsState as collectAsStateFlow

class PinCreateFragment : ComposeFragment() {
    override val screenName: String = "pin_create"

    /**
     * navigator must be assigned before viewModel is first read, because the factory lambda runs
     * on first access and reading an unset lateinit throws.
     */
    val viewModel by viewModels<PinCreateViewModel> { navigator }

    lateinit var navigator: PinCreateModule

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including a return from another screen or from the background, not
        // only on first display.
        viewModel.emitEvent(StateObserver.Resumed)
    }

    @Composable
    override fun Content() {
        val pinState = viewModel.pinStateFlow.collectAsStateFlow()
        // Keyed on viewModel, so collection starts once when Content enters composition and is
        // cancelled when it leaves, not restarted on recomposition.
        LaunchedEffect(viewModel) {
            viewModel.effects.collect { effect -> effect.handle(this@PinCreateFragment) }
        }
        PinCreate(pinState.value, viewModel::sendIntent)
    }
}
