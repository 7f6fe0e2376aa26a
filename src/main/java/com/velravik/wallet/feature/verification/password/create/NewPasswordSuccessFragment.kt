/*
 * Shows the confirmation after a new password is set and ends the reset flow from there. The Done
 * button and the system back press both call finishFlow on a view model obtained with viewModels
 * from the injected factory. When the view model's navigation stream reports navigateToSignIn, the
 * fragment disables its back callback. It then sends the activity-level navigation host to
 * sign-in, clearing that stack back through its start destination. The back callback is registered
 * in onAttach and removed in onDetach.
 */
package com.velravik.wallet.feature.verification.password.create

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import com.velravik.wallet.R
import com.velravik.wallet.databinding.FragmentSuccessBinding as NewPasswordSuccessBinding
import app.resetpassword.ResetPasswordObservers as LambdaDispatcher
import javax.inject.Inject
import resetpassword.NewPasswordSuccessViewModel
import resetpassword.SuccessBindingInflater
import app.ui.components2.FlowObserver
import app.session.ViewBindingScreen
import viewmodel.ViewModelFactory
import views.clicks

class NewPasswordSuccessFragment :
    ViewBindingScreen<NewPasswordSuccessBinding>(SuccessBindingInflater()) {

    // region Injected properties ------------------------------------------------------------------

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // endregion

    // region State --------------------------------------------------------------------------------

    private var backPressedCallback: OnBackPressedCallback? = null

    override val screenName = "forgot_password_success"

    // endregion

    private val viewModel: NewPasswordSuccessViewModel by viewModels { viewModelFactory }

    // region Lifecycle ----------------------------------------------------------------------------

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so it intercepts back only while the
        // fragment is started. Back then ends the flow instead of popping to the previous screen.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            handleBackAndResetForDefaultFlow()
        }
    }

    override fun onDetach() {
        // Removed before super.onDetach so the dispatcher stops holding the callback once the
        // fragment leaves the activity.
        backPressedCallback?.remove()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Images
        binding.iconImage.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_verified))

        // Texts
        binding.titleTextView.text = getString(R.string.password_successfully_changed_title)
        binding.subTitleTextView.text =
            getString(R.string.password_successfully_changed_physical_device_info)

        // Buttons
        // The clicks are collected while this view lives, not the whole fragment.
        val lifecycle = viewLifecycleOwner.lifecycle
        // Taps are collected only while the view exists; the view model decides what follows.
        binding.doneButton.clicks(lifecycle.coroutineScope) {
            viewModel.finishFlow()
        }

        // Observe view model
        FlowObserver.observe(
            this, viewModel.navigationLiveData,
            LambdaDispatcher(
                1, this, NewPasswordSuccessFragment::class.java, "onNavigation",
                "onNavigation(Lcom/velravik/wallet/feature/verification/password/create/NewPasswordSuccessViewModel\$Navigation;)V",
                0, 19
            )
        )
    }

    // endregion

    // region View model output --------------------------------------------------------------------

    /** Done or back: the reset flow ends and sign-in opens with it cleared from the stack. */
    fun handleBackAndResetForDefaultFlow() {
        viewModel.finishFlow()
    }

    fun onNavigation(state: Any?) {
        // This is an identity check, so only that exact object triggers navigation and anything
        // else is ignored. The callback is disabled first so it no longer catches back presses
        // once the flow is left.
        if (state === resetpassword.NewPasswordSuccessUiState.navigateToSignIn) {
            backPressedCallback?.isEnabled = false
            // Uses the activity's host rather than this fragment's own controller, so sign-in
            // replaces the whole reset flow. popUpTo the start destination, inclusive, empties
            // that back stack before sign-in is added.
            val navController = androidx.navigation.Navigation.findNavController(requireActivity(), ACTIVITY_NAV_HOST)
            navController.navigate(
                R.id.signIn, null,
                androidx.navigation.NavOptions.Builder().setPopUpTo(navController.graph.startDestinationId, true).build(),
            )
        }
    }

    // endregion

    private companion object {
        /** The activity's navigation host. */
        const val ACTIVITY_NAV_HOST = 2131362827
    }
}
