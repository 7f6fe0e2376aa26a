/*
 * Shows the trade success screen in a Compose fragment. The view model's UI state is drawn as
 * sheet content, and intents go back through sendIntent. Effects are collected while the content
 * is composed. The app feedback effect is handled in the fragment by the injected feedback
 * launcher, and each other effect goes to the navigator.
 */
package com.velravik.features.solronix.success

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.flow2.ErrorState
import app.flow2.ResourceHolder
import app.session.ComposeFragment
import javax.inject.Inject
import app.session2.SessionHolder
import timber.log.Timber
import app.solronix.ChatStateHolder
import tradesuccess.TradeSuccessEffect
import app.solronix.TradeSuccessFragmentArgs
import app.solronix.TradeSuccessViewModel
import app.ui4.DialogContent
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModelProvider
import app.events.DispatchLambda
import app.offersearch.DisputeHolder

class TradeSuccessFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: SessionHolder

    @Inject
    lateinit var navigator: ChatStateHolder

    @Inject
    lateinit var feedbackLauncher: ResourceHolder

    /** Where the main screen, while it lives, takes the tab that Continue shows. */
    @Inject
    lateinit var mainScreen: DisputeHolder

    override val screenName: String
        get() = "trade_success"

    val args: TradeSuccessFragmentArgs by navArgs()

    /**
     * Resolved only on first access in Content, after injection has set navigator, the view
     * model's dependencies (DispatchLambda kind 10 builds its factory).
     */
    val viewModelLazy: Lazy<TradeSuccessViewModel> = viewModels { DispatchLambda(10, this)() as ViewModelProvider.Factory }


    @Composable
    override fun Content() {
        // Collects uiState, not stateFlow as the other screens do, and recomposes on each new
        // value.
        val state = viewModelLazy.value.uiState.collectAsState()

        LaunchedEffect(viewModelLazy.value) {
            viewModelLazy.value.effects.collect { effect ->
                if (effect == TradeSuccessEffect.LaunchAppFeedback) {
                    // Awaited inside the collector, so no further effect is handled until the
                    // launch returns.
                    launchAppFeedback()
                } else {
                    navigator.navigate(this@TradeSuccessFragment, effect)
                }
            }
        }

        DialogContent.showSheetContent(state.value, viewModelLazy.value::sendIntent)

    }

    // Launches the in-app feedback flow and logs a failure
    suspend fun launchAppFeedback() {
        // requireActivity throws if the fragment is no longer attached. An ErrorState result is
        // only logged as a warning with its error, and any other result is ignored.
        when (val result = feedbackLauncher.launch(requireActivity(), true, true)) {
            is ErrorState -> Timber.w(result.error, "Error launching app feedback")
            else -> Unit
        }
    }
}
