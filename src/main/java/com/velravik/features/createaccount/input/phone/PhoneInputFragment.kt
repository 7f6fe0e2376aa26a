/*
 * Shows the phone step of sign-up as a Compose screen. PhoneInputViewModel holds the country code
 * and number state and takes intents. Each of its side effects first clears focus and is then
 * passed to the shared SignupViewModel. A CountryCodePicker effect also opens a country picker
 * dialog seeded with the current code.
 */
package com.velravik.features.createaccount.input.phone

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalFocusManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import lightning.sendout.ViewModelFactory
import app.session.ComposeFragment
import javax.inject.Inject
import app.phone.signup.PhoneInputViewModel
import app.phone.signup.CountryCodeState
import account.flow.SignupViewModel
import app.ui.components2.PhoneCodeInput
import app.phone.signup.CountryCodePicker
import androidx.core.os.bundleOf
import countrypicker.CountryPickerDialog
import countrypicker.PickerType
import listeners.FragmentListener

class PhoneInputFragment : ComposeFragment() {

    /** Set by the fragment injector. */
    @JvmField
    var signUpViewModelFactory: factories.SignupViewModelFactory? = null

    /** Set by the fragment injector. */
    @JvmField
    var injector: app.fragment2.Scope2? = null

    override val screenName: String = "register_phone"

    val viewModel by viewModels<PhoneInputViewModel> { viewModelFactory }
    /**
     * The factory must be set before the first access, because the !! throws while it is null.
     */
    val hostViewModel by activityViewModels<SignupViewModel> { signUpViewModelFactory!! }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var hostViewModelFactory: ViewModelFactory

    @Composable
    override fun Content() {
        val phoneCode = viewModel.stateFlow.collectAsState()
        // Taken during composition, because composition locals cannot be read inside the effect's
        // coroutine.
        val focusManager = LocalFocusManager.current

        // Hands the phone screen's side effects over to the shared sign-up flow
        LaunchedEffect(viewModel) {
            viewModel.handleAction {
                // Runs before every side effect, so no field keeps focus while the flow moves on
                // or the picker opens.
                focusManager.clearFocus()
                hostViewModel.onPhoneInputSideEffect(it)
                // The country row opens the picker; the picked country's calling code goes back to the view model.
                if (it is CountryCodePicker) CountryPickerDialog().apply {
                    // Starts the picker at the current country's code and in phone mode.
                    arguments = bundleOf("arg.selected_code" to it.selectedCountry.countryCode, "arg.picker_type" to PickerType.PHONE)
                    onPicked = FragmentListener(19, this@PhoneInputFragment)
                }.show(childFragmentManager, null)
            }
        }

        // The state must be a CountryCodeState, because the cast throws for any other type.
        PhoneCodeInput.Content(
            state = phoneCode.value as CountryCodeState,
            onEvent = viewModel::sendIntent
        )
    }
}
