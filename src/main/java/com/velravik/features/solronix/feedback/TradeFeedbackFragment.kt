/*
 * Shows the trade feedback screen in a Compose fragment. The view model is built from the
 * navigation arguments and the injected navigator, and its state flow drives the screen. User
 * intents go back through sendIntent, and each effect the view model emits is passed to the
 * navigator with the state current when it arrives.
 */
package com.velravik.features.solronix.feedback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.session.ComposeFragment
import app.ui.components2.TradeFeedbackScreen
import javax.inject.Inject
import app.session2.SessionHolder
import app.actions2.ClientWrapper
import app.actions2.TradeFeedbackFragmentArgs
import app.actions2.TradeFeedbackViewModel
import androidx.compose.runtime.collectAsState

class TradeFeedbackFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: SessionHolder

    @Inject
    lateinit var navigator: ClientWrapper

    override val screenName: String
        get() = "trade_feedback"

    private val args: TradeFeedbackFragmentArgs by navArgs()

    /**
     * Lazy, so args and the injected navigator are read only on first access; touching it before
     * injection throws for the lateinit navigator.
     */
    private val viewModelLazy: Lazy<TradeFeedbackViewModel> = viewModels { app.events.ViewModelFactory(this, navigator, args.args, 22) }

    /** The view model, as the effect collector (TradeFeedbackCollector) reads it. */
    val viewModel: TradeFeedbackViewModel get() = viewModelLazy.value

    /** Hands one effect on to the navigator with the screen state current at that moment. */
    fun handleAction(effect: mvi.MviEffect, state: androidx.compose.runtime.State<*>) =
        navigator.navigate(this, effect, state.value)

    @Composable
    override fun Content() {
        // The State object updates with stateFlow, so the effect collector below reads the latest
        // state for each effect rather than the state at launch.
        val state = viewModelLazy.value.stateFlow.collectAsState()

        // Keyed on the view model instance: collection starts once, restarts only if the instance
        // changes, and is cancelled when Content leaves composition.
        LaunchedEffect(viewModelLazy.value) {
            viewModelLazy.value.effects.collect { effect ->
                navigator.navigate(this@TradeFeedbackFragment, effect, state.value)
            }
        }

        TradeFeedbackScreen(state.value, viewModelLazy.value::sendIntent)
    }
}
