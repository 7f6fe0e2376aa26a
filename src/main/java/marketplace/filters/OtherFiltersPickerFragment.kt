/*
 * Hosts the marketplace filter sheet as a dialog-styled Compose fragment driven by
 * MarketplaceFiltersViewModel. It renders uiState through ErrorSheetContent and forwards user
 * intents to vm.sendIntent. One-off effects from the view model open the country picker, or
 * deliver the final OtherFiltersData and dismiss. The view model is built from the
 * "arg.filters_data" argument, so arguments and viewModelFactory must be set before the view model
 * is first read.
 */
package marketplace.filters

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.flow6.CountryPickerFragment
import app.flow6.PhoneFieldType
import app.marketplace2.CountrySelectionListener
import app.ui.components2.ErrorSheetContent
import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel
import ui.base.BaseComposeFragment
import com.velravik.features.marketplace.picker.other.model.OtherFiltersData

class OtherFiltersPickerFragment : BaseComposeFragment() {

    /** Set by the fragment injector. */
    @JvmField
    var navHost: navigation.ActivityNavHost? = null

    private val expandedTag = "marketplace_filter_expanded"
    /**
     * Lazy, so the first read (in initContent) calls requireArguments, which throws if no
     * arguments were set.
     */
    val viewModel: MarketplaceFiltersViewModel by viewModels { app.events.ViewModelFactory(this, viewModelFactory, requireArguments().getParcelable<OtherFiltersData>("arg.filters_data"), 19) }
    /**
     * Must be assigned before viewModel is first read, or the lateinit access throws.
     */
    lateinit var viewModelFactory: StoreHolder

    /**
     * Only read when a ReturnResult effect arrives.
     */
    lateinit var countrySelectionListener: CountrySelectionListener

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setStyle(STYLE_NORMAL, R.style.DarkPaxAlertDialog)
    }

    override fun eventName(): String = expandedTag

    @Composable
    override fun initContent() {
        val vm = this.viewModel

        // collect view model actions
        val state = vm.uiState.collectAsState()
        // Keyed on vm, so effect handling starts once per view model instance and is cancelled
        // when the composable leaves composition.
        LaunchedEffect(key1 = vm) {
            viewModel.handleAction { action ->
                handleErrorSheetActions(action)
            }
        }

        // set content
        ErrorSheetContent(
            state.value,
            remember(vm) { vm::sendIntent },
        )
    }

    fun showCountryPicker(
        preSelected: CountryCodeDomainModel,
        callback: (CountryCodeDomainModel?) -> Unit,
    ) {
        // Shown through childFragmentManager, so the picker is tied to this fragment; onResult is
        // set before show.
        CountryPickerFragment()
            .apply {
                val argument = bundleOf(
                    "arg.selected_code" to preSelected,
                    "arg.picker_type" to PhoneFieldType.COUNTRY,
                )
                arguments = argument
                onResult = callback
            }.show(childFragmentManager, null)
    }

    /**
     * The view model's effects: a location row opens the country picker for that location, whose
     * pick comes back as the matching location event (closing the picker without one changes
     * nothing); the result goes to the caller's listener and, like close, ends the sheet.
     */
    private fun handleErrorSheetActions(effect: Any?) {
        // There is no else branch, so any other effect is ignored.
        when (effect) {
            is OffersLocation -> showCountryPicker(effect.selected) { country ->
                country?.let { CountryCodeSelectedHandler(this, 0).invoke(it) }
            }
            is SellerLocation -> showCountryPicker(effect.selected) { country ->
                country?.let { CountryCodeSelectedHandler(this, 1).invoke(it) }
            }
            is ReturnResult -> {
                // The listener receives the result before the sheet is dismissed.
                countrySelectionListener(effect.result)
                dismiss()
            }
            SortEvent.instance -> dismiss()
        }
    }
}
