package app.flow5

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import app.events.EventCollector
import app.ui4.SelectionListComposable
import ui.base.BaseComposeFragment

class MarketplaceFilterFragment : BaseComposeFragment(), app.events.EffectHandler {

    /** Set by the fragment injector. */
    @JvmField
    var navHost: navigation.ActivityNavHost? = null

    /** Set by the fragment injector: where this screen reports that it was viewed. */
    @JvmField
    var tracker: app.analytics.params.ScreenViewTracker? = null

    //region // ----------------- FIELDS ----------------- //

    lateinit var viewModelFactory: StateHolder

    private val resultKey = "marketplace_filter_fiat_currency"

    /** Receives the currency picked here; the screen that opened the picker sets it. */
    var onCurrencySelected: ((app.currency.domain.CurrencyItemDomainModel) -> Unit)? = null

    /**
     * viewModelFactory is lateinit and must be assigned before viewModel is first read, or access
     * throws.
     */
    val viewModel: FiatPickerViewModel by viewModels {
        app.events.ViewModelFactory(this, viewModelFactory, requireArguments().getParcelable<app.currency.domain.CurrencyItemDomainModel>("arg.selected_currency"), 18)
    }

    //endregion

    //region // ----------------- OVERRIDDEN METHODS ----------------- //

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Velravik_BottomSheet)
    }

    fun getResultKey(): String = resultKey

    /** A picked currency goes to onCurrencySelected; either way the picker closes. */
    override fun handleEffect(effect: Any?) {
        if (effect is ReturnResult) {
            onCurrencySelected?.invoke(effect.currency)
        }
        dismiss()
    }

    @Composable
    override fun initContent() {
        val uiState = viewModel.uiState.collectAsState()
        // Keyed on viewModel, so the action handler starts once and is not relaunched on every
        // recomposition.
        LaunchedEffect(viewModel) {
            viewModel.handleAction(EventCollector(this@MarketplaceFilterFragment))
        }
        SelectionListComposable(
            uiState = uiState.value,
            sendIntent = viewModel::sendIntent,
        )
    }

    //endregion
}
