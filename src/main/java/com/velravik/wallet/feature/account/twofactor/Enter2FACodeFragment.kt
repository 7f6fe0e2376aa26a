/*
 * Runs the screen where the user enters a two-factor code on an in-app keypad and hands every key,
 * paste, resend and contact tap to a TwoFactorSetupViewModel, used here as Enter2FACodeViewModel.
 * onViewCreated wires the keypad and buttons, builds the view model from the setup data and GA
 * secret arguments plus injected providers, subscribes eight flows to small render handlers, and
 * stores the view model in a field the listeners read later. An SmsConsentHelper created on attach
 * lets a code from an SMS consent result reach the view model through onActivityResult. When
 * verification is done, a true result is written into a saved-state handle that Setup2FAFragment
 * reads in onResume, and the stack pops back to that screen.
 */
package com.velravik.wallet.feature.account.twofactor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.coroutineScope
import app.session.ViewBindingScreen
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import app.injection.SwitchingProviderThree
import com.velravik.wallet.databinding.FragmentEnter2faCodeBinding as PinEntryBinding
import sms.SmsConsentHelper
import javax.inject.Inject
import androidx.navigation.NavArgsLazy as ViewModelDelegate
import androidx.navigation.fragment.findNavController
import com.velravik.wallet.R
import screens.collectWhenStarted
import screens.hideKeyboard
import screens.setStatusBarColor
import twofactor.Enter2FACodeBindingInflater
import twofactor.Enter2FACodeFragmentArgs
import twofactor.TwoFactorSetupViewModel as Enter2FACodeViewModel
import twofactor.SetupDependencies
import views.clicksWith
import views.doWhenReady

class Enter2FACodeFragment : ViewBindingScreen<PinEntryBinding>(Enter2FACodeBindingInflater) {

    private val navArgs by ViewModelDelegate(Enter2FACodeFragmentArgs::class) { requireArguments() }

    override val screenName = "account_two_factor_verification"

    @Inject
    lateinit var setupDependencies: SetupDependencies

    var activityResultHelper: SmsConsentHelper? = null

    lateinit var viewModel: Enter2FACodeViewModel

    val fragmentName get() = screenName

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A new helper is created on every attach and unregistered on detach, so one helper exists
        // per attachment.
        activityResultHelper = SmsConsentHelper(this)
    }

    override fun onDetach() {
        super.onDetach()
        activityResultHelper?.unregisterReceiver()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (activityResultHelper != null) {
            // The raw result goes to deliverCode only while a helper exists; the lambda forwards
            // the code it hands back to the view model, which then updates the code display
            // through codeInputViewState.
            SmsConsentHelper.deliverCode(requestCode, resultCode, data) { code -> viewModel.onCodeReceived(code) }
        }
    }

    override fun onResume() {
        super.onResume()

        setStatusBarColor(android.R.color.transparent)

        // The safe call skips this when there is no view, and doWhenReady defers onViewResumed
        // until the view is ready; by then onViewCreated has already assigned viewModel.
        view?.doWhenReady {
            viewModel.onViewResumed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            keyboard.apply {
                // Fingerprint and forgot keys are hidden on this keypad; submit confirms the code
                // and a long press on it pastes, which onEnablePasteButton can switch off.
                fingerprintButtonVisible = false
                forgotButtonVisible = false
                setOnSubmitClicked {
                    viewModel.onClickNextButton()
                }
                setOnSubmitLongClicked {
                    viewModel.onClickPasteButton()
                }
                setOnDigitClicked { digit ->
                    viewModel.onDigitClicked(digit)
                }
            }

            toolbar.setNavigationOnClickListener {
                viewModel.onClickBackButton()
            }

            // The clicks are collected while this view lives, not the whole fragment.
            val lifecycle = viewLifecycleOwner.lifecycle
            buttonResend.clicksWith(lifecycle.coroutineScope) {
                viewModel.onClickResendCode()
            }

            buttonContactUs.clicksWith(lifecycle.coroutineScope) {
                viewModel.onClickContactUs()
            }
        }

        // builds the view model from the factory's injected providers
        val providers = setupDependencies.providers
        val viewModel = Enter2FACodeViewModel(
            navArgs.setupData,
            navArgs.gaSecret,
            (providers.accountComponentProvider as SwitchingProviderThree).component.accountRepository(),
            providers.verifyCodeProvider.get(),
            providers.resendCodeProvider.get(),
            providers.clipboardProvider.get(),
            providers.errorHandlerProvider.get()
        )

        collectWhenStarted(viewModel.verificationType, ::onVerificationType)
        collectWhenStarted(viewModel.showResendButton, ::onShowResendButton)
        collectWhenStarted(viewModel.enableResendButton, ::onEnableResendButton)
        collectWhenStarted(viewModel.enablePasteButton, ::onEnablePasteButton)
        collectWhenStarted(viewModel.viewEffect, ::onViewEffect)
        collectWhenStarted(viewModel.navigation, ::onNavigation)
        collectWhenStarted(viewModel.codeVerificationState, ::onCodeVerificationState)
        collectWhenStarted(viewModel.codeInputViewState, ::onCodeInputViewState)

        this.viewModel = viewModel

        // The system keyboard is hidden because digits come from the on-screen keypad.
        hideKeyboard()
    }

    private fun onVerificationType(method: TwoFactorAuthMethod) {
        binding.title.text = method.toString()
    }

    private fun onShowResendButton(show: Boolean?) {
        // A null value counts as false, so the resend button stays hidden until the flow emits
        // true; the enable and paste handlers below treat null the same way.
        binding.buttonResend.isVisible = show == true
    }

    private fun onEnableResendButton(enabled: Boolean?) {
        binding.buttonResend.isEnabled = enabled == true
    }

    private fun onEnablePasteButton(enabled: Boolean?) {
        binding.keyboard.setPasteButtonEnabled(enabled == true)
    }

    private fun onViewEffect(effect: Enter2FACodeViewModel.ViewEffect) {
        if (effect is Enter2FACodeViewModel.ViewEffect.ShowError) {
            // Only ShowError produces output; any other effect is ignored here.
            Toast.makeText(requireContext(), effect.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onNavigation(navigation: Enter2FACodeViewModel.Navigation) {
        if (navigation is Enter2FACodeViewModel.Navigation.Back) {
            // Back goes through the activity's dispatcher rather than a direct pop, so any enabled
            // back callback there handles it first.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        if (navigation is Enter2FACodeViewModel.Navigation.Done) {
            // The 2FA method screen reads the result from the activity graph's current entry.
            androidx.navigation.Navigation.findNavController(requireActivity(), 2131362827)
                .currentBackStackEntry?.savedStateHandle?.set("TWO_FAC_CODE_RESULT_KEY", true)
            // back to that screen, past the authenticator step when the code came from there
            findNavController().popBackStack(R.id.setup2FAFragment, false)
        }
    }

    private fun onCodeVerificationState(state: Enter2FACodeViewModel.CodeVerificationState) {
        // The keypad's isEnabled is false only while the check is InProgress, and becomes true
        // again for every other state.
        binding.keyboard.isEnabled = state !is Enter2FACodeViewModel.CodeVerificationState.InProgress
    }

    private fun onCodeInputViewState(state: Enter2FACodeViewModel.CodeInputViewState) {
        // The whole entered code is set from state on each emission, so the display always matches
        // the view model, whether a digit was typed, pasted or received by SMS.
        binding.codeInput.code = state.code
    }
}
