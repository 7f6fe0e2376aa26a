/*
 * Shows the trade onboarding screen in a Compose fragment. Its view model comes from a factory
 * produced by DispatchLambda, its state flow is rendered, and user intents go back through
 * sendIntent. Effects are collected while the content is composed and handed to the navigator.
 */
package com.velravik.features.solronix.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.session.ComposeFragment
import javax.inject.Inject
import screens.TradeOnboardingScreen
import app.session2.SessionHolder
import app.collect.PagingTelemetry
import app.collect.TradeOnboardingFragmentArgs
import app.collect.TradeOnboardingViewModel
import app.events.DispatchLambda
import androidx.lifecycle.ViewModelProvider
import androidx.compose.runtime.collectAsState

class TradeOnboardingFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: SessionHolder

    @Inject
    lateinit var navigator: PagingTelemetry

    override val screenName: String get() = "trade_onboarding"

    val args: TradeOnboardingFragmentArgs by navArgs()

    /**
     * Resolved only on first access in Content, after injection has set navigator.
     */
    val viewModelLazy: Lazy<TradeOnboardingViewModel> = viewModels { DispatchLambda(2, this)() as ViewModelProvider.Factory }

    @Composable
    override fun Content() {
        // Recomposes the screen whenever stateFlow emits a new value.
        val state = viewModelLazy.value.stateFlow.collectAsState()

        // Unlike the feedback screen, only the effect is passed to the navigator, with no screen
        // state.
        LaunchedEffect(viewModelLazy.value) {
            viewModelLazy.value.effects.collect { effect ->
                navigator.navigate(this@TradeOnboardingFragment, effect)
            }
        }

        TradeOnboardingScreen(state.value, viewModelLazy.value::sendIntent)
    }
}
