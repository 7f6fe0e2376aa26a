/*
 * Feeds user input into the 2FA fragment's view model, with the action index choosing how the
 * single argument is read: a whole code String, a digit Integer, or candidate text to check. The
 * view model is read from the fragment on each call. Whole codes and appended digits go to
 * codeActions, codeInput and verifyCode, while candidate text only updates codeValid and
 * pendingCode.
 */
package app.resetpassword2;

import androidx.lifecycle.MutableLiveData;

import com.velravik.wallet.feature.verification.password.verify.VerifyPasswordReset2FAFragment;

import app.validation.CodeValidator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VerifyPasswordReset2FAInputs implements Function1 {

    public final int action;

    public final VerifyPasswordReset2FAFragment fragment;

    public VerifyPasswordReset2FAInputs(VerifyPasswordReset2FAFragment verifyPasswordReset2FAFragment, int i) {
        this.action = i;
        this.fragment = verifyPasswordReset2FAFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                // A whole code replaces the current input and is verified at once, whatever its
                // length.
                String str = (String) obj;
                VerifyPasswordReset2FAViewModel verifyPasswordReset2FAViewModel = this.fragment.viewModel;
                if (verifyPasswordReset2FAViewModel == null) {
                    verifyPasswordReset2FAViewModel = null;
                }
                verifyPasswordReset2FAViewModel.codeActions.setValue(new CodeAction(str));
                verifyPasswordReset2FAViewModel.codeInput.setValue(str);
                verifyPasswordReset2FAViewModel.verifyCode(str);
                break;
            case 1:
                int intValue = ((Integer) obj).intValue();
                VerifyPasswordReset2FAViewModel verifyPasswordReset2FAViewModel2 = this.fragment.viewModel;
                if (verifyPasswordReset2FAViewModel2 == null) {
                    verifyPasswordReset2FAViewModel2 = null;
                }
                MutableLiveData codeInput = verifyPasswordReset2FAViewModel2.codeInput;
                String str2 = (String) codeInput.getValue();
                // A null input counts as empty, so the first digit starts a new code.
                if (str2 == null) {
                    str2 = "";
                }
                verifyPasswordReset2FAViewModel2.codeValidator.getClass();
                // Digits are ignored once six are held: "12345" plus 6 gives "123456", after which
                // further digits change nothing. verifyCode runs with every new value, not only at
                // six digits.
                if (!CodeValidator.isSixDigitCode(str2)) {
                    String code = str2 + intValue;
                    codeInput.setValue(code);
                    verifyPasswordReset2FAViewModel2.codeActions.setValue(new CodeAction(code));
                    verifyPasswordReset2FAViewModel2.verifyCode(code);
                    break;
                }
                break;
            default:
                String str3 = (String) obj;
                VerifyPasswordReset2FAViewModel verifyPasswordReset2FAViewModel3 = this.fragment.viewModel;
                if (verifyPasswordReset2FAViewModel3 == null) {
                    verifyPasswordReset2FAViewModel3 = null;
                }
                verifyPasswordReset2FAViewModel3.codeValidator.getClass();
                // Six-digit text is kept as pendingCode for the apply action in
                // VerifyPasswordReset2FAActions; other text leaves the earlier pendingCode in
                // place while codeValid turns false.
                boolean isSixDigitCode = CodeValidator.isSixDigitCode(str3);
                if (isSixDigitCode) {
                    verifyPasswordReset2FAViewModel3.pendingCode = str3;
                }
                verifyPasswordReset2FAViewModel3.codeValid.setValue(Boolean.valueOf(isSixDigitCode));
                break;
        }
        return Unit.INSTANCE;
    }
}
