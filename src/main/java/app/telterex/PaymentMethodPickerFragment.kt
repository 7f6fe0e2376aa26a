/*
 * Shows the payment method picker as a Compose screen with the bottom-sheet dialog theme. The view
 * model is scoped to this fragment and built by the factory a DeferredAction returns. initContent
 * draws PaymentMethodInfo from the collected state and sends each UI intent back through
 * sendIntent. The view model's effects are collected together with the current focus manager while
 * the composition lives.
 */
package app.telterex

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import app.marketplace2.FilterSelectionCallback
import ui.base.BaseComposeFragment
import app.ui.components2.PaymentMethodInfo
import com.velravik.R
import androidx.compose.ui.platform.LocalFocusManager

class PaymentMethodPickerFragment : BaseComposeFragment() {

    /** Set by the fragment injector. */
    @JvmField
    var navHost: navigation.ActivityNavHost? = null
    var navigator: FilterSelectionCallback? = null

    @JvmField
    var router3: MarketplaceComponentHolder? = null

    override val screenName: String = "marketplace_filter_payment_method"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set here in onCreate, ahead of any content.
        setStyle(STYLE_NORMAL, R.style.Velravik_BottomSheetDialogTheme)
    }

    /**
     * The owner is this fragment, so the view model lives as long as the fragment. If the
     * DeferredAction result is not a Factory, the cast throws on first access.
     */
    private val viewModelLazy by viewModels<PaymentMethodPickerViewModel>(
        ownerProducer = { this },
        factoryProducer = { app.ui.common.DeferredAction(8, this).invoke() as androidx.lifecycle.ViewModelProvider.Factory },
    )

    @Composable
    override fun initContent() {
        val stateObj = viewModelLazy.stateFlow.collectAsState()
        val localService = LocalFocusManager.current
        val viewModel = viewModelLazy
        // Keyed on the view model, so collection starts once, restarts only for a new instance and
        // is cancelled when the composition leaves.
        LaunchedEffect(viewModel) {
            collectPickerEffects(viewModelLazy, localService)
        }

        val uiState = stateObj.value
        PaymentMethodInfo(uiState, viewModel::sendIntent)
    }
}
