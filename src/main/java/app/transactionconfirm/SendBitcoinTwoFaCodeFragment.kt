/*
 * Screen where the user enters a 2FA code to confirm a bitcoin send. Its four arguments are read
 * through FragmentArgsDelegate and copied into TransactionConfirmViewModel in onViewCreated, after
 * the fragment starts observing the view model's flows. Those flows then drive the title, buttons,
 * progress footer, code field, error messages and retry dialog. Keyboard, button and dialog input
 * is routed to TwoFactorActionNoArg or TwoFactorActionWithArg instances built with a selector
 * number. The SMS helper and back-press callback are created in onAttach and released in onDetach.
 */
package app.transactionconfirm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.codeinput.CodeInputStyle
import app.ui4.FeedbackUtils
import app.ui4.showNetworkError
import com.velravik.wallet.R
import androidx.lifecycle.coroutineScope
import app.adapters.BackPressCallback
import app.session.ViewBindingScreen
import app.ui.binding2.PinEntryBinding
import app.ui.components2.FlowObserver
import app.ui.components2.KeyboardUtils
import app.ui4.OnBackPressedHelper
import app.ui7.ViewUtils
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import com.velravik.featurewallet.sendout.SendTransaction
import sms.SmsConsentHelper
import app.args.FragmentArgsDelegate
import viewmodel.ViewModelFactory

class SendBitcoinTwoFaCodeFragment :
    ViewBindingScreen<PinEntryBinding>(BitcoinTwoFaCodeBindingInflater) {

    var authMethod: TwoFactorAuthMethod by FragmentArgsDelegate()
    var sendTransaction: SendTransaction by FragmentArgsDelegate()
    var address: String by FragmentArgsDelegate()
    var isRecipientExternal: Boolean by FragmentArgsDelegate()

    /**
     * The factory producer runs when viewModel is first accessed, building the factory from
     * TwoFactorActionNoArg with selector 0.
     */
    val viewModel by viewModels<TransactionConfirmViewModel>(
        factoryProducer = { TwoFactorActionNoArg(this, 0)() as ViewModelProvider.Factory })

    lateinit var viewModelFactory: ViewModelFactory

    private var onBackPressedCallback: BackPressCallback? = null
    var sentryHelper: SmsConsentHelper? = null
    var permissionLauncher: ActivityResultLauncher<String>? = null

    /**
     * eventName returns this same string, so analytics and screen name always match.
     */
    override val screenName: String = "wallet_sendout_two_fa"
    override fun eventName(): String {
        return screenName
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only after onAttach has created the helper; it is not cleared in onDetach, so a detached
        // fragment still forwards results.
        if (sentryHelper != null) {
            SmsConsentHelper.deliverCode(requestCode, resultCode, data, TwoFactorActionWithArg(this, 3))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A new helper is created on every attach; its receiver is registered later, only when the
        // first SMS error event arrives in onViewEffect.
        sentryHelper = SmsConsentHelper(this)
        // The returned callback is kept so that onDetach can remove it.
        onBackPressedCallback = OnBackPressedHelper.add(requireActivity().onBackPressedDispatcher, this) { TwoFactorActionWithArg(this, 0)(null) }
    }

    override fun onDetach() {
        super.onDetach()
        // Both calls undo what onAttach set up; the safe calls make this a no-op if onAttach never
        // ran.
        sentryHelper?.unregisterReceiver()
        onBackPressedCallback?.remove()
    }

    override fun onResume() {
        super.onResume()
        // When resume happens with no view, nothing is posted.
        view?.let { ViewUtils.postAction(it, TwoFactorActionWithArg(this, 1)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only digits and submit are offered on this keyboard, because the fingerprint and forgot
        // keys have no use here.
        binding.keyboard.fingerprintButtonVisible = false
        binding.keyboard.forgotButtonVisible = false

        // A short press on submit and a long press map to different selectors, 2 and 3; digits go
        // to the argument form with selector 2.
        binding.keyboard.setOnSubmitClicked { TwoFactorActionNoArg(this, 2)() }
        binding.keyboard.setOnSubmitLongClicked { TwoFactorActionNoArg(this, 3)() }
        binding.keyboard.setOnDigitClicked { TwoFactorActionWithArg(this, 2)(it) }

        // Navigating up pops back and also posts Unit under the "2faConfirmed" result key, so a
        // listener on that key gets a result on this path too.
        binding.toolbar.setNavigationOnClickListener { viewModel.walletNavigator.first.run { executeCommands(navcommands.NavBackEntry()); resultRegistry.sendResult("2faConfirmed", Unit) } }

        // Collection uses the view lifecycle scope, so it stops when the view is destroyed, not
        // only when the fragment itself is destroyed.
        ViewUtils.collectClicks(binding.secondaryButton, viewLifecycleOwner.lifecycle.coroutineScope, TwoFactorActionNoArg(this, 4))
        ViewUtils.collectClicks(binding.primaryButton, viewLifecycleOwner.lifecycle.coroutineScope, TwoFactorActionNoArg(this, 5))

        with(viewModel) {
            FlowObserver.observe(this@SendBitcoinTwoFaCodeFragment, resultEventsExposed, this@SendBitcoinTwoFaCodeFragment::onVerificationType)
            FlowObserver.observe(this@SendBitcoinTwoFaCodeFragment, confirmEvents, this@SendBitcoinTwoFaCodeFragment::onShowResendButton)
            FlowObserver.observe(this@SendBitcoinTwoFaCodeFragment, canSubmit, this@SendBitcoinTwoFaCodeFragment::onEnablePasteButton)
            FlowObserver.observe(this@SendBitcoinTwoFaCodeFragment, showResend, this@SendBitcoinTwoFaCodeFragment::onEnableResendButton)
            FlowObserver.observe(this@SendBitcoinTwoFaCodeFragment, errorEventsExposed, this@SendBitcoinTwoFaCodeFragment::onViewEffect)
            FlowObserver.observe(this@SendBitcoinTwoFaCodeFragment, screenStateExposed, this@SendBitcoinTwoFaCodeFragment::onCodeVerificationState)
            FlowObserver.observe(this@SendBitcoinTwoFaCodeFragment, uiEventsExposed, this@SendBitcoinTwoFaCodeFragment::onCodeInputViewState)
            FlowObserver.observe(this@SendBitcoinTwoFaCodeFragment, dialogEventsExposed, this@SendBitcoinTwoFaCodeFragment::onRetryDialog)

            // Arguments are copied on every onViewCreated, so recreating the view resets the view
            // model's method, transaction, draft and fee flag from the arguments.
            twoFactorMethod = authMethod
            transaction = sendTransaction
            draftCode = address
            includeFee = isRecipientExternal
            resultEvents.setValue(twoFactorMethod)
            // This event reaches onViewEffect, which registers the SMS receiver, so listening
            // starts only for methods that need a code to be entered.
            if (requiresCodeEntry()) {
                errorEvents.setValue(TwoFactorStateError.first)
            }
            // Every new view starts from the first status, code entry, whatever status the view
            // model held before.
            screenState.setValue(TwoFactorStateEmail.first)
            confirmInput.setValue(requiresCodeEntry())

            // Runs on each view creation, so recreating the view calls resendCode again.
            resendCode()
        }

        // The on-screen numeric keyboard replaces the system one, so any open soft keyboard is
        // hidden.
        KeyboardUtils.hideKeyboardFromFragment(this)
    }

    /** The retry dialog while it shows; the back action dismisses it. */
    var dialog: AlertDialog? = null

    /** The title names where the code comes from. */
    private fun onVerificationType(method: TwoFactorAuthMethod?) {
        // A null method, or any method other than SMS or email, gets the authenticator-app hint.
        binding.titleText.setText(
            when (method) {
                TwoFactorAuthMethod.SMS -> R.string.login_2fa_hint_sms
                TwoFactorAuthMethod.EMAIL -> R.string.login_2fa_hint_email
                else -> R.string.login_2fa_hint_app
            },
        )
    }

    /** Only codes sent by SMS or e-mail can be sent again. */
    private fun onShowResendButton(show: Boolean?) {
        // A null value counts as false, which hides the button.
        binding.secondaryButton.isVisible = show == true
    }

    /** The paste (replay) button works only for a complete code while nothing is being sent. */
    private fun onEnablePasteButton(enabled: Boolean?) {
        // A null value counts as false, which disables the button.
        binding.primaryButton.isEnabled = enabled == true
    }

    private fun onEnableResendButton(enabled: Boolean?) {
        // A null value counts as false, which disables the resend button independently of its
        // visibility.
        binding.secondaryButton.isEnabled = enabled == true
    }

    /**
     * One-off events: the first asks to listen for the SMS with the code, the second is an API
     * failure and the third a lost connection; an ErrorMessage carries the server's text.
     */
    private fun onViewEffect(event: TwoFactorUiEvent?) {
        // Checked in order: any ErrorMessage is matched by type, and the three fixed events by
        // identity; any other value, null included, is ignored.
        when {
            event is ErrorMessage -> FeedbackUtils.showErrorMessage(this, event.message)
            event === TwoFactorStateError.first -> sentryHelper?.registerReceiver()
            event === TwoFactorStateError.second -> FeedbackUtils.showError(this, R.string.something_went_wrong)
            event === TwoFactorStateError.third -> showNetworkError()
        }
    }

    /** The status of the code: entry (first), wrong code (second), sending (third), accepted (fourth). */
    private fun onCodeVerificationState(state: TwoFactorStatusUiState?) {
        // For example, with the third state the progress shows and the keyboard is disabled. With
        // the fourth state the progress hides, the keyboard is re-enabled and the field turns
        // SUCCESS.
        binding.footer.progress.isVisible = state === TwoFactorStateEmail.third
        binding.keyboard.isEnabled = state !== TwoFactorStateEmail.third
        binding.codeInput.state =
            if (state === TwoFactorStateEmail.fourth) CodeInputStyle.SUCCESS else CodeInputStyle.NORMAL
        // A wrong code shows the error message while the field style stays NORMAL.
        if (state === TwoFactorStateEmail.second) {
            FeedbackUtils.showError(this, R.string.g0_txt_invalid_2fa_code)
        }
    }

    /** The typed code, or a cleared field. */
    private fun onCodeInputViewState(state: TwoFactorCodeState?) {
        // Any state that is not a Code, null included, sets the field to the empty string.
        binding.codeInput.code = (state as? Code)?.code.orEmpty()
    }

    /** The second state closes the retry dialog; the others offer to send the code again. */
    private fun onRetryDialog(state: TwoFactorDialogState?) {
        // The previous dialog is always dismissed first, so at most one retry dialog is ever
        // shown.
        dialog?.dismiss()
        dialog = null
        // A null state, like the second state, only closes the dialog.
        if (state == null || state === TwoFactorStateSms.second) return
        dialog = AlertDialog.Builder(requireContext())
            .setMessage(R.string.something_went_wrong)
            .setPositiveButton(R.string.login_2fa_resend) { _, _ -> TwoFactorActionNoArg(this, 4)() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    companion object Args

}
