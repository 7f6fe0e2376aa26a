/*
 * Hosts the lightning transactions list in Compose, taking its view model from the injected
 * factory. The combined state is rendered by showActionButton, whose callbacks are forwarded as
 * FilterEvent intents. Effects collected from the view model are run against this fragment, which
 * also acts as the effect handler for the list.
 */
package com.velravik.features.lightning.transactions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import app.lightning.FilterEvent
import app.lightning.TransactionsViewModel
import app.session.ComposeFragment
import app.ui.components2.showActionButton
import androidx.compose.runtime.internal.StabilityInferred
import viewmodel.ViewModelFactory

@StabilityInferred(parameters = 0)
class LightningTransactionsFragment : ComposeFragment(), app.events.EffectHandler {
    override val screenName = "lightning_transactions"
    /**
     * Must be injected before viewModel is first read, because the lazy viewModels delegate only
     * asks for the factory at that point.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: TransactionsViewModel by viewModels {
        viewModelFactory
    }

    @Composable
    override fun Content() {
        val viewState by viewModel.combinedState.collectAsState()
        LaunchedEffect(viewModel) {
            viewModel.effects.collect { effect -> effect.handle(this@LightningTransactionsFragment) }
        }
        showActionButton(viewState) { viewModel.sendIntent(it as FilterEvent) }
    }
    /** The view model whose effects this screen carries out. */
    val parentViewModel: TransactionsViewModel get() = viewModel

    /** Carries out one effect of the list (see [handle]). */
    override fun handleEffect(effect: Any?) = (effect as app.lightning.FilterAction).handle(this)

    fun provideScreenName(): String {
        return screenName
    }
}
