/*
 * Runs the second-factor code step of password reset. Keypad digits and the resend and paste
 * buttons feed action and input objects, and a view model built from the navigation params
 * receives the code. The view model's flows come back through FlowObserver to handlers that set
 * the title, the button states, the code text and the verification state, or that navigate on with
 * a reset token. An SMS consent helper lives from onAttach to onDetach, starts when its flow emits
 * true, and gets every activity result together with an input action.
 */
package com.velravik.wallet.feature.verification.password.verify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.coroutineScope
import app.session.ViewBindingScreen
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import app.bindings.PinKeypadAltBinding
import androidx.navigation.NavArgsLazy as ViewModelDelegate
import sms.SmsConsentHelper
import javax.inject.Inject
import app.account.FragmentClickListener
import app.resetpassword2.VerifyPasswordReset2FAActions
import app.resetpassword2.VerifyPasswordReset2FAFragmentArgs
import app.resetpassword2.VerifyPasswordReset2FAInputs
import app.resetpassword2.VerifyPasswordReset2FAViewModel
import app.resetpassword2.VerifyPasswordReset2FAViewModelFactory
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.resetpassword2.ApiErrorState
import app.resetpassword2.CaptchaRequiredState
import app.resetpassword2.CreateNewPasswordAction2
import app.resetpassword2.NetworkErrorState
import app.resetpassword2.NewPasswordAction
import app.pin2.StateObserver
import app.ui4.FeedbackUtils
import app.ui4.showNetworkError
import com.velravik.wallet.R
import app.resetpassword2.VerifyResetPassword2faInflater
import app.ui.components2.FlowObserver
import app.ui.components2.KeyboardUtils
import app.ui7.ViewUtils

class VerifyPasswordReset2FAFragment :
    ViewBindingScreen<PinKeypadAltBinding>(VerifyResetPassword2faInflater) {

    @Inject
    lateinit var viewModelFactory: VerifyPasswordReset2FAViewModelFactory
    lateinit var viewModel: VerifyPasswordReset2FAViewModel
    /**
     * Created in onAttach with this fragment instead of being injected, so it exists only between
     * onAttach and onDetach; onDetach checks isInitialized before unregistering.
     */
    lateinit var smsRetriever: SmsConsentHelper

    /**
     * NavArgsLazy reads the arguments from requireArguments on first access, so args must not be
     * touched before the fragment has its arguments; here it is first read in onViewCreated.
     */
    private val args: VerifyPasswordReset2FAFragmentArgs by ViewModelDelegate(VerifyPasswordReset2FAFragmentArgs::class) {
        requireArguments()
    }

    override fun eventName() = "forgot_password_code_verification"

    override fun onAttach(context: Context) {
        super.onAttach(context)

        smsRetriever = SmsConsentHelper(this)
    }

    override fun onDetach() {
        super.onDetach()

        if (::smsRetriever.isInitialized) {
            smsRetriever.unregisterReceiver()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.keyboard.run {
            setOnSubmitClicked { VerifyPasswordReset2FAActions(this@VerifyPasswordReset2FAFragment, 0)() }
            setOnSubmitLongClicked { VerifyPasswordReset2FAActions(this@VerifyPasswordReset2FAFragment, 1)() }
            setOnDigitClicked { VerifyPasswordReset2FAInputs(this@VerifyPasswordReset2FAFragment, 1)(it) }
        }

        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Resend (secondary) and paste (primary) clicks are collected in coroutines of the
        // fragment's own lifecycle scope and passed to action objects.
        ViewUtils.collectClicks(
            binding.secondaryButton,
            lifecycle.coroutineScope,
            VerifyPasswordReset2FAActions(
                this@VerifyPasswordReset2FAFragment,
                2
            )
        )
        ViewUtils.collectClicks(
            binding.primaryButton,
            lifecycle.coroutineScope,
            VerifyPasswordReset2FAActions(
                this@VerifyPasswordReset2FAFragment,
                3
            )
        )
        binding.keyboard.run {
            fingerprintButtonVisible = false
            forgotButtonVisible = false
        }

        // The account's method is kept for this step: an EMAIL method gets its code by e-mail
        val params = args.params.copy(
            type = args.params.type
        )
        // params keeps email, code and type from args, so every method, EMAIL too, passes
        // through unchanged.
        val delegateFactory = viewModelFactory.delegateFactory
        // A new view model is built on every view creation, straight from the factory's providers
        // and the params above; the observers below bind to this instance right after.
        viewModel = VerifyPasswordReset2FAViewModel(
            params,
            delegateFactory.accountRepositoryProvider.get(),
            delegateFactory.offerSummaryWrapperProvider.get(),
            delegateFactory.authErrorHandlerProvider.get(),
            delegateFactory.codeValidatorProvider.get()
        )
        // Each flow goes to one handler below, and each handler takes Any? because the values
        // reach it untyped.
        viewModel.run {
            FlowObserver.observe(this@VerifyPasswordReset2FAFragment, navigation, ::onNavigation)
            FlowObserver.observe(this@VerifyPasswordReset2FAFragment, viewEffect, ::onViewEffect)
            FlowObserver.observe(this@VerifyPasswordReset2FAFragment, startSmsRetriever, ::onStartSmsRetriever)
            FlowObserver.observe(this@VerifyPasswordReset2FAFragment, verificationType, ::onVerificationType)
            FlowObserver.observe(this@VerifyPasswordReset2FAFragment, showResendButton, ::onShowResendButton)
            FlowObserver.observe(this@VerifyPasswordReset2FAFragment, enableResendButton, ::onEnableResendButton)
            FlowObserver.observe(this@VerifyPasswordReset2FAFragment, enablePasteButton, ::onEnablePasteButton)
            FlowObserver.observe(this@VerifyPasswordReset2FAFragment, codeVerificationState, ::onCodeVerificationState)
            FlowObserver.observe(this@VerifyPasswordReset2FAFragment, codeInputViewState, ::onCodeInputViewState)
        }

        // Digits come from the keypad in the layout, so the system keyboard is hidden once setup
        // is done.
        KeyboardUtils.hideKeyboardFromFragment(this)
    }

    /** A right pair of codes opens the new password step. */
    private fun onNavigation(state: Any?) {
        // Any other navigation value is ignored; only the reset token from NewPasswordAction is
        // carried to the new password screen.
        if (state is NewPasswordAction) findNavController().navigate(CreateNewPasswordAction2(state.resetPasswordToken))
    }

    private fun onViewEffect(state: Any?) {
        // Unlisted values fall through with no effect; a required captcha shows the same generic
        // error as an API error here.
        when (state) {
            NetworkErrorState.instance -> showNetworkError()
            ApiErrorState.instance, CaptchaRequiredState.instance -> FeedbackUtils.showError(this, R.string.something_went_wrong)
        }
    }

    /** An SMS code is on its way: its text is taken from the SMS when the user allows it. */
    private fun onStartSmsRetriever(start: Any?) {
        // Only a Boolean true starts consent; false, null or any other value does nothing.
        if (start == true) smsRetriever.startConsent()
    }

    private fun onVerificationType(method: Any?) {
        binding.titleText.setText(
            when (method) {
                TwoFactorAuthMethod.SMS -> R.string.login_2fa_hint_sms
                TwoFactorAuthMethod.EMAIL -> R.string.login_2fa_hint_email
                else -> R.string.login_2fa_hint_app
            },
        )
    }

    private fun onShowResendButton(show: Any?) {
        // Comparing with true means null or a non-Boolean value hides the button rather than
        // failing.
        binding.secondaryButton.isVisible = show == true
    }

    private fun onEnableResendButton(enabled: Any?) {
        binding.secondaryButton.isEnabled = enabled == true
    }

    private fun onEnablePasteButton(enabled: Any?) {
        binding.primaryButton.isEnabled = enabled == true
    }

    /** "Checking" while the code is checked, the error icon with "Failed" after a refusal. */
    private fun onCodeVerificationState(step: Any?) = StateObserver(8, this).invoke(step)

    private fun onCodeInputViewState(code: Any?) {
        // The cast lets null through to clear the code, but a non-null value that is not a String
        // throws ClassCastException.
        binding.codeInput.code = code as String?
    }

    override fun onResume() {
        super.onResume()

        // view is null when no view exists, and then nothing is posted; otherwise the input action
        // is handed to ViewUtils.postAction with the view.
        view?.let {
            ViewUtils.postAction(
                it,
                VerifyPasswordReset2FAInputs(
                    this,
                    2
                )
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every activity result, whatever its request code, is passed to
        // SmsConsentHelper.deliverCode along with an input action bound to this fragment.
        SmsConsentHelper.deliverCode(
            requestCode,
            resultCode,
            data,
            VerifyPasswordReset2FAInputs(this, 0)
        )
    }
}
