/*
 * Runs the first code step of password reset, where the user enters a code for the e-mail passed
 * in the arguments. Keypad and button events feed action and input objects, and the view model's
 * flows come back through FlowObserver to handlers that set the message, the button states, the
 * code text and the verification state. Navigation goes either to the 2FA step, carrying its
 * params, or straight to the new password step with a reset token. A captcha controller is set up
 * in onAttach, started when the view model signals that a captcha is required, and released in
 * onDetach.
 */
package com.velravik.wallet.feature.verification.password.verify

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.coroutineScope
import app.session.ViewBindingScreen
import captcha.CaptchaController
import com.geetest.sdk.GT3GeetestUtils
import app.bindings.PinKeypadTextBinding
import androidx.navigation.NavArgsLazy as ViewModelDelegate
import javax.inject.Inject
import androidx.navigation.fragment.findNavController
import app.resetpassword2.ApiErrorState
import app.resetpassword2.Auth2FAVerificationState
import app.resetpassword2.CaptchaError
import app.resetpassword2.CaptchaRequiredState
import app.resetpassword2.CreateNewPasswordAction
import app.resetpassword2.NetworkErrorState
import app.resetpassword2.NewPasswordAction
import app.resetpassword2.OpenVerifyPasswordReset2FAAction
import app.pin2.StateObserver
import app.ui4.FeedbackUtils
import app.ui4.showNetworkError
import com.velravik.wallet.R
import app.resetpassword.VerifyPasswordResetViewModelFactory
import app.resetpassword2.VerifyPasswordResetActions
import app.resetpassword2.VerifyPasswordResetFragmentArgs
import app.resetpassword2.VerifyPasswordResetInputs
import app.resetpassword2.VerifyPasswordResetViewModel
import app.resetpassword2.VerifyResetPasswordBindingInflater
import app.ui.components2.FlowObserver
import app.ui.components2.KeyboardUtils
import app.ui7.ViewUtils

class VerifyPasswordResetFragment :
    ViewBindingScreen<PinKeypadTextBinding>(VerifyResetPasswordBindingInflater.inflater) {

    @Inject
    lateinit var viewModelFactory: VerifyPasswordResetViewModelFactory
    lateinit var viewModel: VerifyPasswordResetViewModel

    /**
     * startVerification depends on the scope and the GT3GeetestUtils assigned in onAttach, and the
     * controller is released again in onDetach.
     */
    @Inject
    lateinit var geetestHelper: CaptchaController

    private val arg: VerifyPasswordResetFragmentArgs by ViewModelDelegate(VerifyPasswordResetFragmentArgs::class) {
        requireArguments()
    }

    override fun eventName() = "forgot_password_code_verification"

    override fun onAttach(context: Context) {
        super.onAttach(context)

        geetestHelper.run {
            // The field named lifecycleOwner receives a coroutine scope tied to the fragment's
            // lifecycle, not to the view's.
            lifecycleOwner = this@VerifyPasswordResetFragment.lifecycle.coroutineScope
            gt3Utils = GT3GeetestUtils(context)
        }
    }

    override fun onDetach() {
        super.onDetach()

        // The guard calls release only when the field has been set.
        if (::geetestHelper.isInitialized) {
            geetestHelper.release()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.keyboard.run {
            fingerprintButtonVisible = false
            forgotButtonVisible = false
        }

        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.keyboard.run {
            setOnSubmitClicked { VerifyPasswordResetActions(this@VerifyPasswordResetFragment, 0)() }
            setOnSubmitLongClicked { VerifyPasswordResetActions(this@VerifyPasswordResetFragment, 1)() }
            setOnDigitClicked { VerifyPasswordResetInputs(this@VerifyPasswordResetFragment, 0)(it) }
        }
        // Click collection here runs in the view lifecycle's scope, so it ends when the view is
        // destroyed even if the fragment lives on.
        ViewUtils.collectClicks(
            binding.secondaryButton,
            viewLifecycleOwner.lifecycle.coroutineScope,
            VerifyPasswordResetActions(
                this@VerifyPasswordResetFragment,
                2
            )
        )
        ViewUtils.collectClicks(
            binding.primaryButton,
            viewLifecycleOwner.lifecycle.coroutineScope,
            VerifyPasswordResetActions(
                this@VerifyPasswordResetFragment,
                3
            )
        )

        val delegateFactory = viewModelFactory.delegateFactory
        // Only the e-mail comes from the arguments; account lookup, repository, code validator and
        // error handler all come from the factory's providers.
        viewModel = VerifyPasswordResetViewModel(
            arg.email,
            delegateFactory.accountLookupProvider.get(),
            delegateFactory.accountRepositoryProvider.get(),
            delegateFactory.codeValidatorProvider.get(),
            delegateFactory.authErrorHandlerProvider.get()
        )

        viewModel.run {
            FlowObserver.observe(this@VerifyPasswordResetFragment, navigation, ::onNavigation)
            FlowObserver.observe(this@VerifyPasswordResetFragment, viewEffect, ::onViewEffect)
            FlowObserver.observe(this@VerifyPasswordResetFragment, selectedEmail, ::onSelectedEmail)
            FlowObserver.observe(this@VerifyPasswordResetFragment, enableResendButton, ::onEnableResendButton)
            FlowObserver.observe(this@VerifyPasswordResetFragment, enablePasteButton, ::onEnablePasteButton)
            FlowObserver.observe(this@VerifyPasswordResetFragment, codeVerificationState, ::onCodeVerificationState)
            FlowObserver.observe(this@VerifyPasswordResetFragment, codeInputViewState, ::onCodeInputViewState)
        }

        KeyboardUtils.hideKeyboardFromFragment(this)
    }

    /** The 2FA step when the account has 2FA, or the new password with the token of a right code. */
    private fun onNavigation(state: Any?) {
        // Other values are ignored; the 2FA state hands its parceled params to the next screen,
        // while the new password action passes only the reset token.
        when (state) {
            is Auth2FAVerificationState -> findNavController().navigate(OpenVerifyPasswordReset2FAAction(state.verifyPassword2FaParams))
            is NewPasswordAction -> findNavController().navigate(CreateNewPasswordAction(state.resetPasswordToken))
        }
    }

    private fun onViewEffect(state: Any?) {
        // CaptchaError is matched by type and shows its own message, while the other effects are
        // matched against single instances; unlisted values do nothing.
        when (state) {
            // The captcha result goes to input action 2 and a failure goes to input action 3, both
            // bound to this fragment.
            CaptchaRequiredState.instance -> geetestHelper.startVerification(
                { result: Any? -> VerifyPasswordResetInputs(this, 2)(result) },
                { error: Any? -> VerifyPasswordResetInputs(this, 3)(error) },
            )
            NetworkErrorState.instance -> showNetworkError()
            ApiErrorState.instance -> FeedbackUtils.showError(this, R.string.something_went_wrong)
            is CaptchaError -> FeedbackUtils.showErrorMessage(this, state.message)
        }
    }

    private fun onSelectedEmail(email: Any?) {
        // A null e-mail becomes an empty string through orEmpty; any other value is formatted with
        // toString into the sent-code message.
        binding.messageText.text = getString(R.string.verify_password_reset_code_sent, email?.toString().orEmpty())
    }

    private fun onEnableResendButton(enabled: Any?) {
        // Null or non-Boolean values disable the resend button.
        binding.secondaryButton.isEnabled = enabled == true
    }

    private fun onEnablePasteButton(enabled: Any?) {
        binding.primaryButton.isEnabled = enabled == true
    }

    /** The spinner with "Checking" while the code is checked, the error icon with "Failed" after a refusal. */
    private fun onCodeVerificationState(step: Any?) = StateObserver(15, this).invoke(step)

    private fun onCodeInputViewState(code: Any?) {
        // Null clears the code, and a non-String value would throw ClassCastException at the cast.
        binding.codeInput.code = code as String?
    }

    override fun onResume() {
        super.onResume()

        // Posts input action 1 with the view, and only while a view exists.
        view?.let { ViewUtils.postAction(it, VerifyPasswordResetInputs(this, 1)) }
    }
}
