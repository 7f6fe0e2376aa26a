/*
 * Feeds one argument into the reset fragment's view model, with the action index fixed at
 * construction choosing its type and use: an Integer digit, candidate code text, a CaptchaResult,
 * or a Throwable. The view model is read from the fragment on each call. Digits and captcha
 * results can start jobs in the view model's scope, text only updates pendingCode and
 * isEmailValid, and errors go through handleError.
 */
package app.resetpassword2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.captcha2.CaptchaResult;
import app.validation.CodeValidator;

import com.velravik.wallet.feature.verification.password.verify.VerifyPasswordResetFragment;

import coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VerifyPasswordResetInputs implements Function1 {

    public final int action;

    public final VerifyPasswordResetFragment fragment;

    public VerifyPasswordResetInputs(VerifyPasswordResetFragment verifyPasswordResetFragment, int i) {
        this.action = i;
        this.fragment = verifyPasswordResetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                VerifyPasswordResetViewModel verifyPasswordResetViewModel = this.fragment.viewModel;
                if (verifyPasswordResetViewModel == null) {
                    verifyPasswordResetViewModel = null;
                }
                MutableLiveData codeInput = verifyPasswordResetViewModel.codeInput;
                String str = (String) codeInput.getValue();
                // A null input counts as empty, so the first digit begins a new code.
                String str2 = str == null ? "" : str;
                verifyPasswordResetViewModel.emailValidator.getClass();
                // Once six digits are held, further digits are dropped.
                if (!CodeValidator.isSixDigitCode(str2)) {
                    String code = str2 + intValue;
                    codeInput.setValue(code);
                    verifyPasswordResetViewModel.inputEvents.setValue(new VerifyCodeEvent(code));
                    verifyPasswordResetViewModel.emailValidator.getClass();
                    // Verification starts only when the appended digit completes the code: "12345"
                    // plus 6 gives "123456" and launches VerifyCodeJob, while "123" plus 4 gives
                    // "1234" and only updates codeInput and inputEvents.
                    if (CodeValidator.isSixDigitCode(code)) {
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(verifyPasswordResetViewModel), null, null, new VerifyCodeJob(verifyPasswordResetViewModel, code, null), 3);
                    }
                }
                break;
            case 1:
                String str3 = (String) obj;
                VerifyPasswordResetViewModel verifyPasswordResetViewModel2 = this.fragment.viewModel;
                if (verifyPasswordResetViewModel2 == null) {
                    verifyPasswordResetViewModel2 = null;
                }
                verifyPasswordResetViewModel2.emailValidator.getClass();
                // Six-digit text is stored as pendingCode for VerifyPasswordResetActions to apply;
                // other text keeps the earlier pendingCode, and isEmailValid takes the result,
                // which feeds submitEnabled.
                boolean isSixDigitCode = CodeValidator.isSixDigitCode(str3);
                if (isSixDigitCode) {
                    verifyPasswordResetViewModel2.pendingCode = str3;
                }
                verifyPasswordResetViewModel2.isEmailValid.setValue(Boolean.valueOf(isSixDigitCode));
                break;
            case 2:
                CaptchaResult captchaResult = (CaptchaResult) obj;
                VerifyPasswordResetViewModel verifyPasswordResetViewModel3 = this.fragment.viewModel;
                if (verifyPasswordResetViewModel3 == null) {
                    verifyPasswordResetViewModel3 = null;
                }
                verifyPasswordResetViewModel3.getClass();
                // The received CaptchaResult goes to the same job that VerifyPasswordResetActions
                // starts with null.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(verifyPasswordResetViewModel3), null, null, new CaptchaVerifyJob(verifyPasswordResetViewModel3, captchaResult, null), 3);
                break;
            default:
                Throwable th = (Throwable) obj;
                VerifyPasswordResetViewModel verifyPasswordResetViewModel4 = this.fragment.viewModel;
                if (verifyPasswordResetViewModel4 == null) {
                    verifyPasswordResetViewModel4 = null;
                }
                verifyPasswordResetViewModel4.getClass();
                // Because the first argument is null, a TwoFAException arriving by this path posts
                // no 2FA params.
                verifyPasswordResetViewModel4.handleError(null, th);
                break;
        }
        return Unit.INSTANCE;
    }
}
