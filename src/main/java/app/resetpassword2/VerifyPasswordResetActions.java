/*
 * Runs one of four code-screen actions on the reset fragment's view model, picked by the action
 * index given at construction: delete a digit, clear the code, start captcha verification, or
 * apply pendingCode. The view model is read from the fragment on each call. Each change to
 * codeInput is paired with a matching event on inputEvents, and verification runs as jobs in the
 * view model's scope, which end when it is cleared.
 */
package app.resetpassword2;

import kotlin.text.StringsKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.validation.CodeValidator;

import com.velravik.wallet.feature.verification.password.verify.VerifyPasswordResetFragment;

import coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VerifyPasswordResetActions implements Function0 {

    public final int action;

    public final VerifyPasswordResetFragment fragment;

    public VerifyPasswordResetActions(VerifyPasswordResetFragment verifyPasswordResetFragment, int i) {
        this.action = i;
        this.fragment = verifyPasswordResetFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                VerifyPasswordResetViewModel verifyPasswordResetViewModel = this.fragment.viewModel;
                String str = null;
                if (verifyPasswordResetViewModel == null) {
                    verifyPasswordResetViewModel = null;
                }
                // Drops the last character, so "123456" becomes "12345"; a null or empty value
                // ends as "" and the event is still sent.
                MutableLiveData codeInput = verifyPasswordResetViewModel.codeInput;
                String str2 = (String) codeInput.getValue();
                if (str2 != null) {
                    str = StringsKt.dropLast(str2, 1);
                }
                if (str == null) {
                    str = "";
                }
                codeInput.setValue(str);
                // VerifyCodeEvent carries the shortened text, so inputEvents observers get the
                // same value codeInput holds.
                verifyPasswordResetViewModel.inputEvents.setValue(new VerifyCodeEvent(str));
                break;
            case 1:
                VerifyPasswordResetViewModel verifyPasswordResetViewModel2 = this.fragment.viewModel;
                if (verifyPasswordResetViewModel2 == null) {
                    verifyPasswordResetViewModel2 = null;
                }
                // Clearing sets three things together: an empty codeInput, the shared
                // ClearState.instance event, and the idle step.
                verifyPasswordResetViewModel2.codeInput.setValue("");
                verifyPasswordResetViewModel2.inputEvents.setValue(app.resetpassword2.ClearState.instance);
                verifyPasswordResetViewModel2.mutableStep.setValue(ResetPasswordStep.idle);
                break;
            case 2:
                VerifyPasswordResetViewModel verifyPasswordResetViewModel3 = this.fragment.viewModel;
                if (verifyPasswordResetViewModel3 == null) {
                    verifyPasswordResetViewModel3 = null;
                }
                verifyPasswordResetViewModel3.getClass();
                // The captcha job starts with a null result here, while VerifyPasswordResetInputs
                // starts the same job with the CaptchaResult it receives.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(verifyPasswordResetViewModel3), null, null, new CaptchaVerifyJob(verifyPasswordResetViewModel3, null, null), 3);
                break;
            default:
                VerifyPasswordResetViewModel verifyPasswordResetViewModel4 = this.fragment.viewModel;
                if (verifyPasswordResetViewModel4 == null) {
                    verifyPasswordResetViewModel4 = null;
                }
                // pendingCode comes from VerifyPasswordResetInputs, which stores only six-digit
                // text there; while it is null the action does nothing.
                String str3 = verifyPasswordResetViewModel4.pendingCode;
                if (str3 != null) {
                    verifyPasswordResetViewModel4.inputEvents.setValue(new VerifyCodeEvent(str3));
                    verifyPasswordResetViewModel4.codeInput.setValue(str3);
                    verifyPasswordResetViewModel4.emailValidator.getClass();
                    // The code is shown and published even if it fails this check, but
                    // VerifyCodeJob starts only for a six-digit code.
                    if (CodeValidator.isSixDigitCode(str3)) {
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(verifyPasswordResetViewModel4), null, null, new VerifyCodeJob(verifyPasswordResetViewModel4, str3, null), 3);
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
