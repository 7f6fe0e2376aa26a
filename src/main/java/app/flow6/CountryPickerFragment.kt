/*
 * Shows the country picker as a full-screen dialog, draws the view model's state with
 * CountryCodePicker and sends its events back as intents. Effects from the view model go to
 * onResult, the chosen country for ReturnResult and null for any other effect, and the dialog
 * closes after each one. onResult is lateinit, so it must be set before an effect arrives.
 */
package app.flow6

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.ui.common.DeferredAction
import app.ui.components2.CountryCodePicker
import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel
import ui.base.BaseComposeFragment

class CountryPickerFragment : BaseComposeFragment() {

    /** Set by the fragment injector. */
    @JvmField
    var navHost: navigation.ActivityNavHost? = null

    override val screenName: String = "marketplace_country_picker"

    lateinit var viewModelFactory: PhoneStateHolder

    /**
     * The factory is produced by DeferredAction and cast; a result of any other type throws
     * ClassCastException on first access.
     */
    private val viewModelDelegate: CountryCodePickerViewModel by viewModels(
        factoryProducer = { DeferredAction(2, this).invoke() as ViewModelProvider.Factory },
    )

    lateinit var onResult: (CountryCodeDomainModel?) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTheme)
    }

    @Composable
    override fun initContent() {
        val state = viewModelDelegate.stateFlow.collectAsState()
        val vm = viewModelDelegate

        // Keyed on the view model, so effect collection starts once for it and stops when this
        // content leaves the composition.
        LaunchedEffect(vm) {
            // deliver picker effects back to the caller
            vm.handleAction { effect ->
                when (effect) {
                    is ReturnResult -> onResult(effect.country)
                    else -> onResult(null)
                }
                // Runs after every effect, so each opening of the picker delivers at most one
                // result.
                dismiss()
            }
        }

        CountryCodePicker(
            state = state.value,
            onEvent = vm::sendIntent,
        )
    }
}
