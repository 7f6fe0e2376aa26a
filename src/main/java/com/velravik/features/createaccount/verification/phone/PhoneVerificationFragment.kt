/*
 * Runs the phone verification step of sign-up as a Compose screen. Its view model is built by the
 * shared ViewModelFactory from this fragment, the injected PhoneVerificationViewModelFactory
 * passed as is, the phone number from the navigation arguments, and a fixed case number. Content
 * collects the UI state into PhoneVerificationScreen and forwards its intents unchanged. It also
 * hands each effect to its handler with the fragment, view, a remembered focus requester and the
 * focus manager, and sharedViewModel exposes the activity-wide sign-up view model to that handler.
 */
package com.velravik.features.createaccount.verification.phone

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.session.ComposeFragment
import factories.SignupViewModelFactory
import javax.inject.Inject
import phoneui.PhoneVerificationScreen
import auth.phone.verification.PhoneVerificationFragmentArgs
import auth.phone.verification.PhoneVerificationViewModel
import phoneverification.PhoneVerificationViewModelFactory
import app.events.ViewModelFactory
import account.flow.SignupViewModel
import screens.collectState

class PhoneVerificationFragment : ComposeFragment() {

    /** Set by the fragment injector. */
    @JvmField
    var injector: app.fragment2.Scope2? = null

    val args: PhoneVerificationFragmentArgs by navArgs()

    override val screenName: String = "register_phone_verification"

    @Inject
    lateinit var viewModelFactory: PhoneVerificationViewModelFactory

    /**
     * The injected holder gives ViewModelFactory (case 23) what this fragment-scoped view model needs.
     */
    val viewModel: PhoneVerificationViewModel by viewModels { ViewModelFactory(this, viewModelFactory, args.phone, 23) }

    @Inject
    lateinit var signUpViewModelFactory: SignupViewModelFactory

    val accountVerificationViewModel: SignupViewModel by activityViewModels { signUpViewModelFactory }

    /** The sign-up host's shared view model, as the effect collectors read it. */
    val sharedViewModel: SignupViewModel get() = accountVerificationViewModel

    @Composable
    override fun Content() {
        val uiState by viewModel.uiState.collectState()
        val context = LocalView.current
        // Kept across recompositions so the screen and the effect handler share one requester.
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current

        // Keyed on viewModel, so collection runs for as long as Content stays composed and
        // restarts only for a new view model instance.
        LaunchedEffect(viewModel) {
            viewModel.effects.collect { effect ->
                effect.handle(this@PhoneVerificationFragment, context, focusRequester, focusManager)
            }
        }

        PhoneVerificationScreen(
            focusRequester = focusRequester,
            state = uiState,
            sendIntent = viewModel::sendIntent,
        )
    }
}
