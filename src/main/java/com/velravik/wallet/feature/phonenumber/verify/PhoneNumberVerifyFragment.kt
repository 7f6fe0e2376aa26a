package com.velravik.wallet.feature.phonenumber.verify

import app.session2.SessionHolder as AnalyticsTracker
import android.content.Intent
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
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var viewModelDependencies: TwoFactorSetupHolder
    var viewModel: PhoneNumberVerifyViewModel? = null

    override val screenName: String = "account_phone_verification"

    val viewModelDelegate = ViewModelDelegate(PhoneNumberVerifyFragmentArgs::class) { requireArguments() }

    override fun eventName(): String {
        return screenName
    }
    val sessionReplayHandler = SmsConsentHelper(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // The title comes from a string template filled with the phone number passed in the
            // fragment arguments.
            titleText.text = requireContext().formatTemplate(viewModelDelegate.value.phoneNumber, 2132019384)
            with(keyboard) {
                // This screen only takes a typed code, so the keyboard's fingerprint and forgot
                // buttons stay hidden.
                isFingerprintButtonVisible = false
                isForgotButtonVisible = false
            }

            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

            secondaryButton.collectClicks(lifecycle.coroutineScope,
                handler = this@PhoneNumberVerifyFragment::onResendCodeClicked
            )

            primaryButton.collectClicks(lifecycle.coroutineScope,
                handler = this@PhoneNumberVerifyFragment::onSubmitCodeClicked
            )

            // The keyboard's submit key and the primary button share one handler, so both submit
            // paths behave the same.
            keyboard.onSubmitClicked = this@PhoneNumberVerifyFragment::onSubmitCodeClicked

            keyboard.onSubmitLongClicked = this@PhoneNumberVerifyFragment::onSubmitCodeLongClicked
            keyboard.onDigitClicked = this@PhoneNumberVerifyFragment::onDigitKeyboardClicked
        }

        // A new view model is built on every onViewCreated, so its state does not outlive the
        // view.
        val phoneNumberVerifyViewModel = with (viewModelDependencies.setupData) {
            PhoneNumberVerifyViewModel(
                sumSubProviderFactory = sumSubProviderFactory.get(),
                uiProviderHolder = sumSubUiProviderFactory.get(),
                phoneNumber = viewModelDelegate.value.phoneNumber,
                twoFactorSetupData = viewModelDelegate.value.twoFactorSetupData,
                codeValidator = codeValidator.get(),
                errorMapper = authErrorMapperFactory.get()
            )
        }

        // Observers are bound to this fragment before the view model is stored in the field.
        with(phoneNumberVerifyViewModel) {
            observeFlow(this@PhoneNumberVerifyFragment, viewEffects, this@PhoneNumberVerifyFragment::onViewEffect)
            observeFlow(this@PhoneNumberVerifyFragment, navigation, this@PhoneNumberVerifyFragment::onNavigation)
            observeFlow(this@PhoneNumberVerifyFragment, resendEnabled, this@PhoneNumberVerifyFragment::onEnableResendButton)
            observeFlow(this@PhoneNumberVerifyFragment, pasteEnabled, this@PhoneNumberVerifyFragment::onEnablePasteButton)
            observeFlow(this@PhoneNumberVerifyFragment, codeInputState, this@PhoneNumberVerifyFragment::onCodeInputViewState)
            observeFlow(this@PhoneNumberVerifyFragment, codeVerificationState, this@PhoneNumberVerifyFragment::onCodeVerificationState)
        }
        viewModel = phoneNumberVerifyViewModel
        // This runs only on first creation, not when the fragment is restored from saved state.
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
        // Nothing is logged when the view is null.
        view?.postAction {
            rudderLogUiEvent(screenName = screenName)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sessionReplayHandler.unregisterReceiver()
    }

    /**
     * Stores the phone verification type in the saved state of the
     * previous back stack entry.
     */
    fun openKycPhoneVerification() {
        // Nothing is stored if there is no previous back stack entry or it has no saved state.
        val previousEntry = NavHostLookup.findNavController(requireActivity(), R.id.profileNavHostFragment).previousBackStackEntry

        previousEntry?.savedStateHandle?.set("VERIFICATION_TYPE", KycLevelType.Phone)
    }
}
