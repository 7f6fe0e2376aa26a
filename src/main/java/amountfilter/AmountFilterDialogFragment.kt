/*
 * Shows the amount filter as a Compose dialog. It builds an AmountFilterViewModel from the
 * injected factory and the fragment arguments, renders its state through AmountFilterComposable,
 * and sends user intents back through sendIntent. A LaunchedEffect passes the view model's actions
 * to a FlowEventCollector, along with a focus requester and a sheet flag that the composable's
 * close callback raises. The host sets onApply and calls updateCurrency with a picked currency,
 * which becomes a SetCurrency intent.
 */
package amountfilter

import androidx.compose.ui.focus.FocusRequester
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import app.lightning.sendout.FragmentComponent
import app.ui.AmountFilterComposable
import ui.base.BaseComposeFragment
import app.ui.verification.FlowEventCollector
import app.lightning.deposit.ViewModelFactory
import app.currency.domain.CurrencyItemDomainModel

class AmountFilterDialogFragment : BaseComposeFragment() {
    lateinit var viewModelFactory: AmountFilterViewModelFactory

    lateinit var fragmentComponent: FragmentComponent

    override val screenName: String? = "marketplace_filter_amount"

    /** Receives the confirmed amount, exactly as typed, and its currency; the host sets it. */
    var onApply: ((String, CurrencyItemDomainModel) -> Unit)? = null

    /** The currency the fiat picker handed back. */
    fun updateCurrency(currency: CurrencyItemDomainModel) {
        viewModel.sendIntent(SetCurrency(currency))
    }

    /**
     * Scoped to the parent fragment when there is one, so the parent and the dialog share one
     * instance. requireArguments throws if the fragment was created without an arguments bundle.
     */
    private val viewModel: AmountFilterViewModel by viewModels(
        ownerProducer = { parentFragment ?: this },
        factoryProducer = { ViewModelFactory(this, viewModelFactory, requireArguments().getString("arg.initial_amount"), requireArguments().getParcelable<CurrencyItemDomainModel>("arg.initial_currency"), 1) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2132083041)
    }

    @Composable
    override fun initContent() {
        val state = viewModel.stateFlow.collectAsState()

        val scrollState = remember { FocusRequester() }

        // Starts false and survives recomposition; only onSheetClose sets it, and
        // FlowEventCollector receives the same state object.
        val sheetOpen = remember { mutableStateOf(false) }

        LaunchedEffect(viewModel) {
            viewModel.handleAction(
                FlowEventCollector(3, this, this@AmountFilterDialogFragment, scrollState, sheetOpen)
            )
        }

        AmountFilterComposable(
            state.value,
            viewModel::sendIntent,
            scrollState,
            onSheetClose = { sheetOpen.value = true }
        )
    }
}
