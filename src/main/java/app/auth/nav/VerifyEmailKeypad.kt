@file:JvmName("VerifyEmailKeypad")

package app.auth.nav

import android.content.ClipboardManager
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.codeinput.CodeInputStyle
import app.dialog.ResMessage
import app.dialog.Severity
import app.flow.FlowCreator
import app.ui4.showNetworkError
import app.validation.CodeValidator
import com.velravik.wallet.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import ui.base.BaseRouterFragment

/*
 * The keypad email code screen's behaviour, on VerifyEmailViewModel's own state: codeText holds the
 * digits typed, loadingInput the running request, stateInput the check's result, errorInput and
 * resendEventInput the one-off results.
 */

private const val CODE_LENGTH = 6

private fun VerifyEmailViewModel.code(): String = (codeText.value as String?).orEmpty()

private fun VerifyEmailViewModel.loading(): Boolean = loadingInput.value == true

/** A digit from the keypad: appended while a check is not running; the sixth digit sends the code. */
fun onDigitClicked(viewModel: VerifyEmailViewModel, digit: Int) {
    val code = viewModel.code()
    if (viewModel.loading() || code.length >= CODE_LENGTH) return
    val next = code + digit
    viewModel.codeText.value = next
    viewModel.stateInput.value = BaseRange.IDLE
    if (next.length == CODE_LENGTH) verify(viewModel, next)
}

/** The submit key sends a complete code. */
fun onSubmitClicked(viewModel: VerifyEmailViewModel) {
    val code = viewModel.code()
    if (!viewModel.loading() && CodeValidator.isSixDigitCode(code)) verify(viewModel, code)
}

/** Takes the code found on the clipboard, when there is one, and sends it. */
fun onPasteClicked(viewModel: VerifyEmailViewModel) {
    val code = viewModel.pendingCode ?: return
    if (viewModel.loading()) return
    viewModel.codeText.value = code
    viewModel.uiEventInput.value = VerificationCode(code)
    verify(viewModel, code)
}

/** Looks for a six-digit code on the clipboard; the paste button is enabled only with one. */
fun onResume(viewModel: VerifyEmailViewModel) {
    val clipboard = viewModel.navigator.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    val text = clipboard?.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()?.trim()
    viewModel.pendingCode = text?.takeIf { CodeValidator.isSixDigitCode(it) }
    viewModel.pasteEnabled.value = viewModel.pendingCode != null
}

/** Asks for a new code; the resend button is off while the request runs. */
fun onResendClicked(viewModel: VerifyEmailViewModel) {
    if (viewModel.loading()) return
    viewModel.viewModelScope.launch {
        viewModel.loadingInput.value = true
        try {
            FlowCreator.wrap(viewModel.checkCodeUseCase.asFlow()).flowOn(Dispatchers.IO).collect()
            viewModel.onCodeResent()
        } catch (e: Throwable) {
            VerifyEmailViewModel.handleVerificationError(viewModel, e)
        } finally {
            viewModel.loadingInput.value = false
        }
    }
}

private fun verify(viewModel: VerifyEmailViewModel, code: String) {
    viewModel.viewModelScope.launch {
        viewModel.loadingInput.value = true
        viewModel.stateInput.value = BaseRange.LOADING
        try {
            FlowCreator.wrap(viewModel.sendCodeUseCase.verifyEmailCode(code)).flowOn(Dispatchers.IO).collect()
            viewModel.stateInput.value = BaseRange.SUCCESS
            viewModel.navigationInput.value = VerifyEmailViewModel.Navigation.VERIFIED
        } catch (e: Throwable) {
            VerifyEmailViewModel.handleVerificationError(viewModel, e)
        } finally {
            viewModel.loadingInput.value = false
        }
    }
}

/** The code boxes: the digits typed, green once the code is accepted. */
fun codeInputState(viewModel: VerifyEmailViewModel): LiveData<VerifyEmailViewModel.CodeInputViewState> =
    MediatorLiveData<VerifyEmailViewModel.CodeInputViewState>().apply {
        val update = { _: Any? ->
            val style = if (viewModel.stateInput.value == BaseRange.SUCCESS) CodeInputStyle.SUCCESS else CodeInputStyle.NORMAL
            value = VerifyEmailViewModel.CodeInputViewState(viewModel.code(), style)
        }
        addSource(viewModel.codeText, update)
        addSource(viewModel.stateInput, update)
    }

/** The progress row: shown while a request runs. */
fun codeVerificationState(viewModel: VerifyEmailViewModel): LiveData<VerifyEmailViewModel.CodeVerificationState> =
    MediatorLiveData<VerifyEmailViewModel.CodeVerificationState>().apply {
        addSource(viewModel.loadingInput) { loading ->
            value = when {
                loading == true -> VerifyEmailViewModel.CodeVerificationState.VERIFYING
                viewModel.stateInput.value == BaseRange.SUCCESS -> VerifyEmailViewModel.CodeVerificationState.VERIFIED
                else -> VerifyEmailViewModel.CodeVerificationState.IDLE
            }
        }
    }

/** The one-off messages: a resent code, or a failed request. */
fun viewEffects(viewModel: VerifyEmailViewModel): LiveData<VerifyEmailViewModel.ViewEffect> =
    MediatorLiveData<VerifyEmailViewModel.ViewEffect>().apply {
        addSource(viewModel.resendEventView) { value = VerifyEmailViewModel.ViewEffect.CODE_RESENT }
        addSource(viewModel.errorView) { error ->
            value = if (error is LoadCountryRequirements) VerifyEmailViewModel.ViewEffect.NETWORK_ERROR
            else VerifyEmailViewModel.ViewEffect.GENERIC_ERROR
        }
    }

/** Leaves the screen: back, or on once the address is verified. */
fun navigate(fragment: Fragment, navigation: VerifyEmailViewModel.Navigation) {
    fragment.findNavController().popBackStack()
}

fun showEffect(fragment: Fragment, effect: VerifyEmailViewModel.ViewEffect) {
    when (effect) {
        VerifyEmailViewModel.ViewEffect.NETWORK_ERROR -> fragment.showNetworkError()
        VerifyEmailViewModel.ViewEffect.GENERIC_ERROR ->
            (fragment as? BaseRouterFragment)?.navHost?.show(ResMessage(R.string.something_went_wrong, null, Severity.ERROR, true))
        VerifyEmailViewModel.ViewEffect.CODE_RESENT ->
            (fragment as? BaseRouterFragment)?.navHost?.show(ResMessage(R.string.login_2fa_resend, null, Severity.SUCCESS, false))
    }
}
