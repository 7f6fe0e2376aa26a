/*
 * Hosts the account-creation flow: a nested navigation graph in the activity's
 * createAccountHostFragmentContainer, and two Compose trees, one for the content and one for the
 * overlay. All the step screens share one activity-scoped SignupViewModel. Its host actions are
 * collected while the fragment is started, and each non-empty action is cleared before it is
 * handled. Effects arrive through handleEffect, which moves the nested graph to the matching step
 * or deep-links to PIN creation. Back presses walk up the nested graph and finish the activity
 * once there is nothing left to pop.
 */
package com.velravik.features.createaccount

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.findNavController
import app.base.BaseFragment
import com.velravik.features.createaccount.databinding.CreateAccountHostFragmentBinding
import lightning.sendout.ViewModelFactory
import javax.inject.Inject
import signup.HostAction
import signup.HostIntent
import signup.SignupOverlay
import signup.SignupToolbar
import account.flow.SignupViewModel
import theme.AppTheme
import extensions.applyFragmentStatusBar
import account.flow.CreatePassword
import account.flow.EmailVerification
import account.flow.PhoneInput
import account.flow.PhoneVerification
import account.flow.SkipAction
import account.flow.SubmitAction
import account.flow.createAccountLambda
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.events.EffectHandler
import app.navigation.destinations.MainRoute
import app.ui.components2.DeepLinkNavigator

class CreateAccountHostFragment : BaseFragment(), EffectHandler {

    /**
     * The delegate reads viewModelFactory on first access, so injection must happen before that
     * access. Because the instance is scoped to the activity, the step fragments that ask for
     * SignupViewModel through activityViewModels get this same object.
     */
    val hostViewModel by activityViewModels<SignupViewModel> { viewModelFactory }

    /**
     * Kept so that onDetach can remove the callback that onAttach added, so each attach leaves
     * exactly one callback registered.
     */
    private var onBackPressedCallback: OnBackPressedCallback? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Looks up the nested host by view id through the activity, which only works once this
        // fragment's view, inflated in onCreateView, is in the hierarchy.
        val navController = requireActivity().findNavController(R.id.createAccountHostFragmentContainer)
        // Inflates and sets the graph here with no start arguments, so the first sign-up step is
        // shown once the view exists.
        navController.setGraph(navController.navInflater.inflate(R.navigation.nav_create_account), null)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Steps back through the nested sign-up screens before leaving the flow
        onBackPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            val navController = requireActivity().findNavController(R.id.createAccountHostFragmentContainer)
            // navigateUp returns false at the graph's start destination, and only then is the
            // whole activity closed.
            if (!navController.navigateUp()) {
                requireActivity().finish()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout has two separate Compose containers, so the toolbar and flow collectors live
        // apart from the overlay.
        val binding = CreateAccountHostFragmentBinding.inflate(inflater, container, false)

        binding.contentContainer.setContent {
            renderContent()
        }

        binding.overlayContainer.setContent {
            renderOverlay()
        }

        return binding.root
    }

    override fun onDetach() {
        // Detaching removes the back callback so it no longer reacts while the fragment is not
        // attached.
        onBackPressedCallback?.remove()
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the transparent status bar is restored whenever this screen
        // comes back to the front.
        applyFragmentStatusBar(android.R.color.transparent)
    }

    /** renderContent in the form its Java content lambdas call: the flags first, then the Composer. */
    @Suppress("UNUSED_PARAMETER")
    fun renderContent(changed: Int, composer: androidx.compose.runtime.Composer) = app.ui.components2.composeIn(composer) { renderContent() }

    /** renderOverlay in the same form. */
    @Suppress("UNUSED_PARAMETER")
    fun renderOverlay(changed: Int, composer: androidx.compose.runtime.Composer) = app.ui.components2.composeIn(composer) { renderOverlay() }

    @Composable
    private fun renderContent() {
        // Keyed on the view model, so collection restarts only if that instance changes.
        // flowWithLifecycle pauses collection below STARTED and resumes it on restart.
        LaunchedEffect(hostViewModel) {
            hostViewModel.hostFlow
                .flowWithLifecycle(lifecycle)
                .collect { state ->
                    if (state.action != HostAction.Empty) {
                        // Clearing the action first means a re-emitted or re-collected state
                        // carries Empty, so a toast or finish is not repeated.
                        hostViewModel.sendIntent(HostIntent.ResetAction)
                    }

                    when (state.action) {
                        HostAction.Empty -> { /* no-op */ }
                        HostAction.ShowLogoutError -> Toast.makeText(requireContext(), R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                        HostAction.CloseScreen -> requireActivity().finish()
                    }
                }
        }

        // The sign-up's steps: each effect of the host view model opens its screen.
        LaunchedEffect(hostViewModel, Unit) { createAccountLambda(this@CreateAccountHostFragment) }

        // Only the toolbar is drawn here; the step screens themselves are in the nested navigation
        // host.
        AppTheme {
            SignupToolbar(viewModel = hostViewModel)
        }
    }

    /** Opens the step that the sign-up moved to; a verified phone ends it, signed in, at the PIN's creation. */
    override fun handleEffect(effect: Any?) {
        // Steps move within the nested controller, while the end of the flow leaves it.
        val steps = requireActivity().findNavController(R.id.createAccountHostFragmentContainer)
        // Null or unmatched effects fall through without any navigation.
        when (effect) {
            is CreatePassword -> steps.navigate(com.velravik.wallet.R.id.createPasswordFragment, bundleOf("email" to effect.email))
            is EmailVerification -> steps.navigate(com.velravik.wallet.R.id.signUpEmailVerificationFragment, bundleOf("email" to effect.email))
            // PhoneInput is a single object matched by equality and carries no arguments.
            PhoneInput -> steps.navigate(com.velravik.wallet.R.id.phoneInputFragment)
            is PhoneVerification -> steps.navigate(com.velravik.wallet.R.id.phoneVerificationFragment, bundleOf("phone" to effect.phone))
            // Uses this fragment's own NavController rather than the nested one, so the deep link
            // to PIN creation goes outside the sign-up graph. Submit and skip both end up there.
            SubmitAction.INSTANCE, SkipAction.INSTANCE -> DeepLinkNavigator.navigateDeepLink(findNavController(), MainRoute.PIN_CREATE)
        }
    }

    @Composable
    private fun renderOverlay() {
        // Rendered into overlayContainer, apart from the content tree, with the same shared view
        // model.
        AppTheme {
            SignupOverlay(viewModel = hostViewModel)
        }
    }
}
