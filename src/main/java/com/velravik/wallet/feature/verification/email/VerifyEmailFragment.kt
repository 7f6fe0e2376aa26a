/*
 * Runs email code verification on a custom keypad: key, button and back events go to a view model,
 * and seven of its flows are mirrored onto the email text, buttons, code input and progress views.
 * The view model is built by hand in onViewCreated from the providers of a factory made from args,
 * which must be set beforehand, while the email shown comes from the fragment's navigation
 * arguments. Back presses are routed to the view model through a dispatcher callback added in
 * onAttach and removed in onDetach, and onResume is forwarded to the view model through a post on
 * the view.
 */
package com.velravik.wallet.feature.verification.email

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.navArgs
import app.adapters.BackPressCallback
import app.session.ViewBindingScreen
import app.ui.components2.KeyboardUtils
import common.collectOnUI
import app.bindings.PinKeypadBinding
import app.auth.nav.VerifyEmailBindingInflater
import app.auth.nav.VerifyEmailFragmentArgs
import app.auth.nav.VerifyEmailViewModel
import emailverification.VerifyEmailViewModelFactory
import extensions.addBackCallback
import timber.log.Timber
import views.collectClicks
import views.postAction

class VerifyEmailFragment : ViewBindingScreen<databinding.FragmentVerifyEmailBinding>(VerifyEmailBindingInflater) {
    override val screenName: String = "account_email_verification"
    lateinit var args: app.auth.nav.VerifyEmailArgs

    /**
     * A getter, so each read makes a new factory from args.args; reading it before args is set
     * throws.
     */
    private val viewModelFactory get() = VerifyEmailViewModelFactory(args.args)
    private var backCallback: BackPressCallback? = null
    lateinit var viewModel: VerifyEmailViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val activity = activity
        // Without an activity there is no back dispatcher, so only an error is logged and back is
        // not routed to the view model.
        if (activity == null) {
            Timber.e("VerifyEmailFragmentNew Fragment not attached to an activity.")
        } else {
            backCallback = addBackCallback(activity.onBackPressedDispatcher, this) {
                viewModel.onBackPressed()
            }
        }
    }

    override fun onDetach() {
        super.onDetach()

        // Removing the callback keeps back presses from reaching this fragment's view model once
        // it is detached; the safe call covers the case where no callback was added.
        backCallback?.remove()
    }

    override fun onResume() {
        super.onResume()

        // The safe call means nothing is posted when no view exists; otherwise viewModel.onResume
        // runs through the view's postAction instead of directly in onResume.
        view?.postAction {
            viewModel.onResume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The keypad is used for code entry only, so its fingerprint and forgot buttons are
        // hidden.
        binding.keyboard.setFingerprintButtonVisible(false)
        binding.keyboard.setForgotButtonVisible(false)
        binding.keyboard.setOnSubmitClicked { viewModel.onSubmitClicked() }
        binding.keyboard.setOnSubmitLongClicked { viewModel.onSubmitLongClicked() }
        binding.keyboard.setOnDigitClicked { viewModel.onDigitClicked(it) }

        binding.toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }

        binding.resendButton.collectClicks(viewLifecycleOwner.lifecycle.coroutineScope) {
            viewModel.onResendClicked()
        }
        binding.pasteButton.collectClicks(viewLifecycleOwner.lifecycle.coroutineScope) {
            viewModel.onPasteClicked()
        }

        // Builds the view model from the injected providers
        val factory = viewModelFactory
        // requireArguments throws when the fragment has no arguments; the email from these
        // arguments is the one passed to the view model.
        val fragmentArgs = VerifyEmailFragmentArgs.fromBundle(requireArguments())
        val providers = factory.providers
        val emailRepository = providers.emailRepository.get()
        val authRepository = providers.authRepository.get()
        val authService = providers.authService.get()
        val userRepository = providers.userRepository.get()
        val coordinator = providers.coordinator.get()
        val codeValidator = providers.codeValidator.get()
        // Unlike the other dependencies, user preferences come from the parent component rather
        // than a provider's get().
        val userPreferences = providers.component.parent.userPreferences()
        val clipboard = providers.clipboard.get()
        val dispatchers = providers.dispatchers.get()
        val viewModel = VerifyEmailViewModel(
            fragmentArgs.email,
            emailRepository,
            authRepository,
            authService,
            userRepository,
            coordinator,
            codeValidator,
            userPreferences,
            clipboard,
            dispatchers
        )

        collectOnUI(this, viewModel.navigation, ::onNavigation)

        collectOnUI(this, viewModel.viewEffects, ::onViewEffect)

        collectOnUI(this, viewModel.selectedEmail, ::onSelectedEmail)

        collectOnUI(this, viewModel.enableResend, ::onEnableResendButton)

        collectOnUI(this, viewModel.enablePaste, ::onEnablePasteButton)

        collectOnUI(this, viewModel.codeInputState, ::onCodeInputViewState)

        collectOnUI(this, viewModel.codeVerificationState, ::onCodeVerificationState)

        this.viewModel = viewModel

        // The code is typed on the keypad, so the system keyboard is hidden once the view is set
        // up.
        KeyboardUtils.hideKeyboardFromFragment(this)
    }

    private fun onNavigation(navigation: VerifyEmailViewModel.Navigation) {
        VerifyEmailViewModel.Navigation.onNavigate(this, navigation)
    }

    private fun onViewEffect(viewEffect: VerifyEmailViewModel.ViewEffect) {
        VerifyEmailViewModel.ViewEffect.onEffect(this, viewEffect)
    }

    private fun onSelectedEmail(email: String) {
        binding.emailText.text = email
    }

    /**
     * Null counts as false, so resend stays disabled until the view model emits true.
     */
    private fun onEnableResendButton(enabled: Boolean?) {
        binding.resendButton.isEnabled = enabled == true
    }

    /**
     * Same rule as resend: only true enables paste.
     */
    private fun onEnablePasteButton(enabled: Boolean?) {
        binding.pasteButton.isEnabled = enabled == true
    }

    private fun onCodeInputViewState(state: VerifyEmailViewModel.CodeInputViewState) {
        binding.codeInput.setState(state)
    }

    private fun onCodeVerificationState(state: VerifyEmailViewModel.CodeVerificationState) {
        binding.verificationProgress.setState(state)
    }
}
