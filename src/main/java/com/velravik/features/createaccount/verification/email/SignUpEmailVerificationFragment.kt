/*
 * Runs the email verification step of sign-up as a Compose screen. Its fragment-scoped view model
 * comes from a shared ViewModelFactory, which receives this fragment, the injected factory's
 * dependencies wrapped in a FragmentEventHolder, the email from the navigation arguments, and a
 * fixed case number. Content shows that view model's UI state and sends actions back as intents.
 * It also passes each effect to its handler with the fragment, view, focus requester and focus
 * manager, and the handler can reach the activity-wide sign-up view model through sharedViewModel.
 */
package com.velravik.features.createaccount.verification.email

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
import app.settings.EmailVerificationViewModel
import app.settings.FragmentEventHolder
import emailverification.SignUpEmailVerificationFragmentArgs
import emailverification.EmailVerificationViewModelFactory
import app.events.ViewModelFactory
import factories.SignupViewModelFactory
import javax.inject.Inject
import mvi.MviAction
import app.ui.components2.showEmailVerification
import account.flow.SignupViewModel
import screens.collectState

class SignUpEmailVerificationFragment : ComposeFragment() {

    /** Set by the fragment injector. */
    @JvmField
    var injector: app.fragment2.Scope2? = null

    val args: SignUpEmailVerificationFragmentArgs by navArgs()

    override val screenName: String = "register_email_verification"

    @Inject
    lateinit var viewModelFactory: EmailVerificationViewModelFactory

    /**
     * The injected holder gives ViewModelFactory (case 21) what this fragment-scoped view model needs.
     */
    val viewModel: EmailVerificationViewModel by viewModels { ViewModelFactory(this, FragmentEventHolder(viewModelFactory.dependencies), args.email, 21) }

    @Inject
    lateinit var signUpViewModelFactory: SignupViewModelFactory

    val accountViewModelNewAccountWay: SignupViewModel by activityViewModels { signUpViewModelFactory }

    /** The sign-up host's shared view model, as the effect collectors read it. */
    val sharedViewModel: SignupViewModel get() = accountViewModelNewAccountWay

    @Composable
    override fun Content() {
        val uiState by viewModel.uiState.collectState()
        val context = LocalView.current
        // Remembered so the same requester survives recomposition, and the screen and the effect
        // handler both work with that one object.
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current

        LaunchedEffect(viewModel) {
            viewModel.effects.collect { effect ->
                effect.handle(this@SignUpEmailVerificationFragment, context, focusRequester, focusManager)
            }
        }

        showEmailVerification(
            focusRequester = focusRequester,
            state = uiState, onAction =
            { viewModel.sendIntent(it as MviAction) },
        )
    }
}
