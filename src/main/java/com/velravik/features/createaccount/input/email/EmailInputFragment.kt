/*
 * Shows the email step of sign-up as a Compose screen. EmailInputViewModel owns the screen's state
 * and takes the user's intents, and its actions are forwarded to the activity-scoped
 * SignupViewModel that drives the flow.
 */
package com.velravik.features.createaccount.input.email

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import lightning.sendout.ViewModelFactory
import app.emailinput.EmailInputViewModel
import app.session.ComposeFragment
import javax.inject.Inject
import account.flow.SignupViewModel
import app.ui.components2.ItemCard

class EmailInputFragment : ComposeFragment() {

    /** Set by the fragment injector. */
    @JvmField
    var signUpViewModelFactory: factories.SignupViewModelFactory? = null

    /** Set by the fragment injector. */
    @JvmField
    var injector: app.fragment2.Scope2? = null

    override val screenName: String = "register_email"

    private val viewModel by viewModels<EmailInputViewModel> { viewModelFactory }
    /**
     * signUpViewModelFactory must be set by the injector before the first access, because the !!
     * throws if it is still null.
     */
    private val hostViewModel by activityViewModels<SignupViewModel> { signUpViewModelFactory!! }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var hostViewModelFactory: ViewModelFactory

    @Composable
    override fun Content() {
        // Each new state from the view model recomposes the card.
        val state = viewModel.stateFlow.collectAsState()

        // Hands the email screen's events over to the shared sign-up flow
        LaunchedEffect(viewModel) {
            viewModel.handleAction {
                hostViewModel.onEmailInputEvent(it)
            }
        }

        // The card renders the current state, and its user actions go back as intents to this
        // screen's own view model, not to the host.
        ItemCard(
            item = state.value,
            onAction = viewModel::sendIntent
        )
    }
}
