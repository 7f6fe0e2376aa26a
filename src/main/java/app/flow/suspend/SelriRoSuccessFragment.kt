/*
 * Compose screen shown after a send. It collects the view model's stateFlow into ContentScaffold
 * and routes user intents back through sendIntent. A LaunchedEffect hands handleAction a callback
 * that starts the app-feedback flow through the injected ResourceHolder, where an error result is
 * only logged.
 */
package app.flow.suspend

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import app.args.FragmentArgsDelegate as ArgsDelegate
import app.flow2.ErrorState
import app.flow2.ResourceHolder
import app.session.ComposeFragment
import app.ui4.ContentScaffold
import com.velravik.navigation.args.SelriRoSuccessArgs
import javax.inject.Inject
import timber.log.Timber

class SelriRoSuccessFragment : ComposeFragment() {

    override val screenName: String = "wallet_sendout_success"

    var args: SelriRoSuccessArgs by ArgsDelegate()

    /**
     * viewModels is lazy, so this factory runs on first access; apiHolder and args must already be
     * set by then.
     */
    private val viewModel: SelriRoSuccessViewModel by viewModels { app.events.ViewModelFactory(this, apiHolder, args, 9) }

    @Inject
    lateinit var apiHolder: app.sendsuccess.SendSuccessViewModelFactory

    @Inject
    lateinit var resourceHolder: ResourceHolder

    @Composable
    override fun Content() {
        val content by viewModel.stateFlow.collectAsState()
        // Keyed on the view model, so the callback is registered once per view model rather than
        // on every recomposition, and is cancelled when Content leaves composition.
        LaunchedEffect(viewModel) {
            viewModel.handleAction { launchAppFeedback() }
        }
        ContentScaffold(content, viewModel::sendIntent)
    }

    private suspend fun launchAppFeedback() {
        val result = resourceHolder.launch(
            host = requireActivity(),
            handleErrorDialog = true,
            showOptions = true,
        )
        // An ErrorState result is only written to the log; the screen itself does not change.
        if (result is ErrorState) {
            Timber.w(result.error, "Error launching app feedback")
        }
    }

    companion object {
        /** Receiver-first form of [launchAppFeedback], the one SuspendContinuation re-enters. */
        @JvmStatic
        suspend fun launchAppFeedback(owner: SelriRoSuccessFragment) = owner.launchAppFeedback()
    }
}
