package com.velravik.wallet.feature.verification.email

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import app.auth.nav.VerifyEmailViewModel
import app.ui.binding.ProgressBinding
import com.velravik.designsystem.widget.CustomNumericKeyboard
import com.velravik.designsystem.widget.pin.CodeInputView
import databinding.FragmentVerifyEmailBinding

/* The email code screen's views, under the names the screen binds them by. */

internal val FragmentVerifyEmailBinding.emailText: AppCompatTextView get() = textView
internal val FragmentVerifyEmailBinding.pasteButton: AppCompatButton get() = firstButton
internal val FragmentVerifyEmailBinding.resendButton: AppCompatButton get() = secondButton
internal val FragmentVerifyEmailBinding.verificationProgress: ProgressBinding get() = progressBinding

internal fun CustomNumericKeyboard.setFingerprintButtonVisible(visible: Boolean) {
    fingerprintButtonVisible = visible
}

internal fun CustomNumericKeyboard.setForgotButtonVisible(visible: Boolean) {
    forgotButtonVisible = visible
}

internal fun CodeInputView.setState(viewState: VerifyEmailViewModel.CodeInputViewState) {
    code = viewState.code
    state = viewState.style
}

/** The progress row shows while the code is checked or a new one is asked for. */
internal fun ProgressBinding.setState(state: VerifyEmailViewModel.CodeVerificationState) {
    root.isVisible = state == VerifyEmailViewModel.CodeVerificationState.VERIFYING
}
