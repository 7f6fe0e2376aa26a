/*
 * Shows the screen where a phone number is confirmed with a code. The number comes from the
 * navigation arguments and fills the title. The digit keypad, the two buttons and a long press on
 * submit feed the entered code into a PhoneNumberVerifyViewModel built here. Each input goes
 * through PhoneNumberClickAction or PhoneNumberInputAction, with an integer that differs per input
 * source. Six flows from the view model drive the toast, navigation, the buttons' enabled state,
 * the code field and the error label. A code read from an SMS through SmsConsentHelper goes
 * straight to verifyCode.
 */
package com.velravik.wallet.feature.phonenumber.verify

import app.session2.SessionHolder as AnalyticsTracker
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.view.isVisible
import app.codeinput.CodeInputStyle
import app.phoneverify.CodeEntered
import app.phoneverify.NotificationEvent
import app.phoneverify.PhoneVerifyAction
import app.phoneverify.ActiveTradesViewModel
import app.phoneverify.EmailUpdateEvent
import app.phoneverify.OpenUrlEvent
import app.phoneverify.PhoneNumberChangedEvent
import app.phoneverify.PhoneNumberClickAction
import app.phoneverify.PhoneNumberInputAction
import app.phoneverify.TwoFactorAction
import accountstatus.PhoneVerifyNavigation
import android.os.Bundle
import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import app.bindings.PinEntryScreenBinding
import com.velravik.domain.features.verification.models.KycLevelType
import com.velravik.wallet.R
import androidx.navigation.NavArgsLazy as ViewModelDelegate
import sms.SmsConsentHelper
import javax.inject.Inject
import androidx.navigation.Navigation as NavHostLookup
import app.phoneverify.PhoneNumberVerifyFragmentArgs
import app.phoneverify.PhoneNumberVerifyFragmentInflater
import app.phoneverify.PhoneNumberVerifyViewModel
import app.phoneverify.TwoFactorSetupHolder
import app.session.ViewBindingScreen
import app.trade2.formatTemplate
import flows.observeFlow
import views.collectClicks
import views.postAction

class PhoneNumberVerifyFragment : ViewBindingScreen<PinEntryScreenBinding>(PhoneNumberVerifyFragmentInflater) {

    /** Set by the fragment injector: the app's navigator, which the passed check's result goes through. */
    lateinit var sharedFactory: app.session2.SessionHolder
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Its setupData holds the providers whose get() builds the view model in onViewCreated, so it
     * must be injected before the view is created.
     */
    @Inject
    lateinit var viewModelDependencies: TwoFactorSetupHolder
    /**
     * Null until onViewCreated has built and subscribed the view model; onActivityResult reads it
     * with a safe call, so an SMS code arriving earlier is dropped.
     */
    @JvmField
    var viewModel: PhoneNumberVerifyViewModel? = null

    /**
     * Serves both as the event name and as the screen logged from onResume.
     */
    override val screenName: String = "account_phone_verification"

    /**
     * Parses the fragment arguments into PhoneNumberVerifyFragmentArgs on the first read of value
     * and caches them; requireArguments throws if the fragment has no arguments.
     */
    val viewModelDelegate = ViewModelDelegate(PhoneNumberVerifyFragmentArgs::class) { requireArguments() }

    override fun eventName(): String {
        return screenName
    }
    /**
     * Built with the fragment at construction; its receiver is registered in onViewCreated only
     * when there is no saved state, and unregistered in onDestroyView.
     */
    val sessionReplayHandler = SmsConsentHelper(this)

    /**
     * The view is wired first, then the view model is built, subscribed and stored, and only then
     * is SMS consent started, so a code from it finds a view model to go to.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // The title is a formatted string resource with the argument's phone number filled in.
            titleText.text = requireContext().formatTemplate(viewModelDelegate.value.phoneNumber, 2132019384)
            with(keyboard) {
                // Leaves the keypad with digits and submit only.
                isFingerprintButtonVisible = false
                isForgotButtonVisible = false
            }

            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

            // The clicks are collected while this view lives, not the whole fragment.
            val lifecycle = viewLifecycleOwner.lifecycle
            // Resend; enabled and clickable only while resendEnabled emits true.
            secondaryButton.collectClicks(lifecycle.coroutineScope,
                action = this@PhoneNumberVerifyFragment::onResendCodeClicked
            )

            // Submit; its enabled state follows the pasteEnabled flow through onEnablePasteButton.
            primaryButton.collectClicks(lifecycle.coroutineScope,
                action = this@PhoneNumberVerifyFragment::onSubmitCodeClicked
            )

            // The keypad's submit key shares primaryButton's handler, so both reach
            // PhoneNumberClickAction with 1.
            keyboard.setOnSubmitClicked(this@PhoneNumberVerifyFragment::onSubmitCodeClicked)

            keyboard.setOnSubmitLongClicked(this@PhoneNumberVerifyFragment::onSubmitCodeLongClicked)
            // Each tapped digit goes to PhoneNumberInputAction with 2.
            keyboard.setOnDigitClicked(this@PhoneNumberVerifyFragment::onDigitKeyboardClicked)
        }

        // A new view model is constructed on every call from fresh provider instances, so a
        // recreated view starts with a new one.
        val phoneNumberVerifyViewModel = with (viewModelDependencies.setupData) {
            PhoneNumberVerifyViewModel(
                sumSubProviderFactory.get(),
                sumSubUiProviderFactory.get(),
                viewModelDelegate.value.phoneNumber,
                viewModelDelegate.value.twoFactorSetupData,
                codeValidator.get(),
                authErrorMapperFactory.get()
            )
        }

        with(phoneNumberVerifyViewModel) {
            // Each flow is collected into one handler below, with this fragment as the observer.
            observeFlow(this@PhoneNumberVerifyFragment, viewEffects, this@PhoneNumberVerifyFragment::onViewEffect)
            observeFlow(this@PhoneNumberVerifyFragment, navigation, this@PhoneNumberVerifyFragment::onNavigation)
            observeFlow(this@PhoneNumberVerifyFragment, resendEnabled, this@PhoneNumberVerifyFragment::onEnableResendButton)
            observeFlow(this@PhoneNumberVerifyFragment, pasteEnabled, this@PhoneNumberVerifyFragment::onEnablePasteButton)
            observeFlow(this@PhoneNumberVerifyFragment, codeInputState, this@PhoneNumberVerifyFragment::onCodeInputViewState)
            observeFlow(this@PhoneNumberVerifyFragment, codeVerificationState, this@PhoneNumberVerifyFragment::onCodeVerificationState)
        }
        viewModel = phoneNumberVerifyViewModel
        // On recreation from saved state the consent is not started again.
        if (savedInstanceState == null) {
            sessionReplayHandler.registerReceiver()
            sessionReplayHandler.startConsent()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A code read from a consented SMS is verified like a typed one.
        SmsConsentHelper.deliverCode(requestCode, resultCode, data) { code ->
            viewModel?.verifyCode(code)
        }
    }
    override fun onResume() {
        super.onResume()
        // Logged through the view's postAction, and only if a view exists at that moment.
        view?.postAction {
            rudderLogUiEvent(screenName = screenName)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with registerReceiver in onViewCreated.
        sessionReplayHandler.unregisterReceiver()
    }

    private fun onResendCodeClicked() {
        // The second argument tells PhoneNumberClickAction which click this is: 0 is used only
        // here, 1 only by submit.
        PhoneNumberClickAction(this, 0).invoke()
    }

    // Submits the last complete code typed.
    private fun onSubmitCodeClicked() {
        PhoneNumberClickAction(this, 1).invoke()
    }

    // A long press on submit pastes a code from the clipboard and verifies it.
    private fun onSubmitCodeLongClicked() {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val text = clipboard?.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()?.trim()
        // text is null when there is no clipboard, the clip is empty or its first item has no
        // text. A found string is trimmed, e.g. " 123456 " becomes "123456", and an empty result
        // is still passed on.
        if (text != null) {
            // 1 marks a clipboard input; digits use 2 and a code from codeInputState uses 0.
            PhoneNumberInputAction(this, 1).invoke(text)
        }
    }

    private fun onDigitKeyboardClicked(digit: Int) {
        PhoneNumberInputAction(this, 2).invoke(digit)
    }

    private fun onViewEffect(effect: ActiveTradesViewModel) {
        // Only PhoneNumberChangedEvent.NetworkError gets the connection message; every other
        // effect shows the generic error.
        val message = if (effect == PhoneNumberChangedEvent.NetworkError) R.string.internet_connection_error else R.string.something_went_wrong
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Each navigation value goes to a PhoneVerifyNavigation built anew per call.
     */
    private fun onNavigation(navigation: TwoFactorAction) = PhoneVerifyNavigation(this).invoke(navigation)

    private fun onEnableResendButton(enabled: Boolean?) {
        // Null counts as false, so the button stays disabled until the flow emits true.
        binding.secondaryButton.isEnabled = enabled == true
        binding.secondaryButton.isClickable = enabled == true
    }

    private fun onEnablePasteButton(enabled: Boolean?) {
        // Same rule as the resend button, applied to primaryButton.
        binding.primaryButton.isEnabled = enabled == true
        binding.primaryButton.isClickable = enabled == true
    }

    // Loading keeps the entered code in the success style; a new code is shown and checked, so
    // submit follows a complete code; anything else clears the input.
    private fun onCodeInputViewState(state: PhoneVerifyAction?) {
        val codeInput = binding.codeInput
        when {
            state == NotificationEvent.Loading -> codeInput.state = CodeInputStyle.SUCCESS
            state is CodeEntered -> {
                codeInput.code = state.code
                // The code is shown first, then forwarded with 0.
                PhoneNumberInputAction(this, 0).invoke(state.code)
            }
            else -> {
                // Covers null and every other state: the style is reset and the field emptied.
                codeInput.state = CodeInputStyle.NORMAL
                codeInput.code = null
            }
        }
    }

    // A wrong, failed or retried check shows its message under the code; success hides it.
    private fun onCodeVerificationState(state: EmailUpdateEvent?) {
        // Each of the three failure states maps to a string resource; null and any other state
        // give no message.
        val message = when (state) {
            OpenUrlEvent.WrongCode -> 2132019332
            OpenUrlEvent.Failed -> 2132019331
            OpenUrlEvent.Retry -> 2132019330
            else -> null
        }
        with(binding.pinState) {
            // The container hides whenever there is no message, so success or an unknown state
            // clears an earlier error.
            content.isVisible = message != null
            if (message != null) label.setText(message)
        }
    }

    /**
     * Stores the phone verification type in the saved state of the
     * previous back stack entry.
     */
    fun openKycPhoneVerification() {
        // Only under the profile's host (the KYC flow), which holds that screen's graph.
        if (requireActivity().findViewById<View>(R.id.profileNavHostFragment) == null) return
        // previousBackStackEntry is null when nothing lies below the current screen in this host;
        // then nothing is stored.
        val previousEntry = NavHostLookup.findNavController(requireActivity(), R.id.profileNavHostFragment).previousBackStackEntry

        // The previous screen can read KycLevelType.Phone from its own savedStateHandle under this
        // key.
        previousEntry?.savedStateHandle?.set("VERIFICATION_TYPE", KycLevelType.Phone)
    }
}
