/*
 * A Compose-based fragment for the send-out confirm screen. It gets its view model through a
 * factory produced by DispatchLambda, renders ActionButton from the view model's collected
 * uiState, and launches LoadStateCoroutine keyed on the view model to handle its actions.
 */
package app.convert.flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.viewModels
import app.args.FragmentArgsDelegate as ArgsDelegate
import app.events.DispatchLambda
import app.session.ComposeFragment
import app.ui4.ActionButton
import com.velravik.navigation.args.SelriRoConfirmArgs
import kotlinx.coroutines.CoroutineScope

internal class SelriRoConfirmFragment : ComposeFragment() {
    lateinit var argsHolder: ArgsHolder

    override val screenName: String = "wallet_sendout_confirm"

    var args: SelriRoConfirmArgs by ArgsDelegate()

    val viewModelDelegate: Lazy<SelriRoConfirmViewModel> =
        viewModels<SelriRoConfirmViewModel>(factoryProducer = { DispatchLambda(15, this)() as ViewModelProvider.Factory })

    @Composable
    override fun Content() {
        // The state is cast to SelriRoConfirmState when it is passed to ActionButton, so uiState
        // must only ever hold that type.
        val state = viewModelDelegate.value.uiState.collectAsState()
        LaunchedEffect(
            viewModelDelegate.value,
            LoadStateCoroutine(this, null) as suspend CoroutineScope.() -> Unit
        )
        ActionButton(
            state.value as SelriRoConfirmState,
            viewModelDelegate.value::sendIntent
        )
    }

    companion object
}
