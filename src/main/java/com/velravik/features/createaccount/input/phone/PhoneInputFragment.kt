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

class PhoneInputFragment : ComposeFragment() {

    /** Set by the fragment injector. */
    @JvmField
    var signUpViewModelFactory: factories.SignupViewModelFactory? = null

    /** Set by the fragment injector. */
    @JvmField
    var injector: app.fragment2.Scope2? = null

    override val screenName: String = "register_phone"

    /**
     * Scoped to this fragment, while the host view model lives in the activity and is shared
     * across the sign-up screens.
     */
    val viewModel by viewModels<PhoneInputViewModel> { viewModelFactory }
    val hostViewModel by activityViewModels<SignupViewModel> { signUpViewModelFactory!! }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var hostViewModelFactory: ViewModelFactory

    @Composable
    override fun Content() {
        val phoneCode = viewModel.stateFlow.collectAsState()
        val focusManager = LocalFocusManager.current

        // Hands the phone screen's side effects over to the shared sign-up flow
        LaunchedEffect(viewModel) {
            viewModel.handleAction {
                // Clears focus before the host handles the effect, so the keyboard closes before
                // any screen change or overlay the effect leads to.
                focusManager.clearFocus()
                hostViewModel.onPhoneInputSideEffect(it)
            }
        }

        PhoneCodeInput.Content(
            state = phoneCode.value as CountryCodeState,
            onEvent = viewModel::sendIntent
        )
    }
}
