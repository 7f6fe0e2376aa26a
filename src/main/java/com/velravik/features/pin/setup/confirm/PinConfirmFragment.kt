/*
 * Runs the PIN confirmation step. The PIN from the navigation arguments goes to a view model that
 * belongs to this fragment. Its uiState drives PinConfirmContent, user input goes back through
 * sendIntent, and effects are collected inside a LaunchedEffect.
 */
package com.velravik.features.pin.setup.confirm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.session.ComposeFragment
import javax.inject.Inject
import app.keypad.PinConfirmFragmentArgs
import app.keypad.PinConfirmViewModel
import pinconfirm.PinConfirmViewModelFactory
import screens.PinConfirmContent
import com.velravik.wallet.R
import factory.FragmentViewModelFactory
import java.time.Duration

class PinConfirmFragment : ComposeFragment() {

    override val screenName: String = "pin_confirm"

    @Inject
    lateinit var viewModelFactory: PinConfirmViewModelFactory

    /**
     * Arguments are read lazily; the factory producer reads navArgs.pin when viewModel is first
     * read, so the arguments must be present by then.
     */
    private val navArgs: PinConfirmFragmentArgs by navArgs()

    /**
     * Scoped to this fragment, so each confirm step builds a new view model from its own
     * navigation arguments.
     */
    val viewModel: PinConfirmViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { FragmentViewModelFactory(this, viewModelFactory, navArgs.pin, Duration.ofMillis(300), 3) }
    )

    @Composable
    override fun Content() {
        val vm = viewModel
        val state by vm.uiState.collectAsState()
        LaunchedEffect(vm) {
            // Runs while Content is composed and restarts only if vm changes.
            collectEffects()
        }

        PinConfirmContent(
            state = state,
            onAction = vm::sendIntent
        )
    }
}
