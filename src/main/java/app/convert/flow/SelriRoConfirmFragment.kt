package app.convert.flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import perf.logging.ComponentRegistry
import app.events.ProducerLambda
import app.session.BaseFlowHolder
import app.ui4.ActionButton
import app.ui4.y6
import com.velravik.navigation.args.SelriRoConfirmArgs
import kotlinx.coroutines.CoroutineScope

internal class SelriRoConfirmFragment : BaseFlowHolder() {
    lateinit var viewModelFactory: SelriRoConfirmViewModelFactory

    override val screenTag: String = "wallet_sendout_confirm"

    var args: SelriRoConfirmArgs by ComponentRegistry()

    val viewModelDelegate: Lazy<SelriRoConfirmViewModel> =
        viewModels<SelriRoConfirmViewModel>(factoryProducer = ProducerLambda(15, this))

    @Composable
    override fun Content() {
        val state = y6.a(viewModelDelegate.value.state)
        // Keyed on the view model, so the effect restarts only when the view model instance
        // changes, not on every recomposition.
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
