/*
 * One-argument callbacks the email verification fragment uses, chosen by kind. 0 takes an
 * ActionEvent and posts RESEND; 1 appends a typed digit to codeText; any other kind checks a
 * submitted string. A valid submission is stored in pendingCode for VerifyEmailFragmentAction to
 * replay, and the check's result goes to codeValidInput, one of the inputs to formValid.
 */
package app.auth.nav;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.velravik.wallet.feature.verification.email.VerifyEmailFragment;

import app.events.ActionEvent;

import app.validation.CodeValidator;

import coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VerifyEmailFragmentListener implements Function1 {
    public final int kind;
    public final VerifyEmailFragment fragment;

    public VerifyEmailFragmentListener(VerifyEmailFragment fragment, int kind) {
        this.kind = kind;

        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.kind) {
            case 0:
                // Any ActionEvent gives the same RESEND; its contents do not change the outcome.
                ActionEvent actionEvent = (ActionEvent) param;
                VerifyEmailViewModel viewModelCase_0 = fragment.viewModel;

                VerifyEmailViewModel viewModel_1 = (viewModelCase_0 != null) ? viewModelCase_0 : null;

                ResendEvent resendAction = ResendEvent.RESEND;
                viewModel_1.resendEventInput.setValue(resendAction);
                return Unit.INSTANCE;

            case 1:
                // A digit is appended to the entered code
                int digit = ((Integer) param).intValue();
                VerifyEmailViewModel viewModelCase_1 = fragment.viewModel;
                VerifyEmailViewModel viewModel_3 = (viewModelCase_1 != null) ? viewModelCase_1 : null;

                MutableLiveData codeText = viewModel_3.codeText;
                String currentCode = (String) codeText.getValue();
                if (currentCode == null) {
                    currentCode = "";
                }

                CodeValidator validator = viewModel_3.emailValidator;
                validator.getClass();
                // A code that already passes the check blocks further digits. For example,
                // "123456" plus any digit is ignored, while "12345" plus 6 becomes "123456" and
                // starts verification below.
                boolean isFull = CodeValidator.isSixDigitCode(currentCode);

                if (!isFull) {
                    // Concatenation appends the int in decimal, so 7 adds "7", and a value above 9
                    // would add more than one character.
                    String newCode = currentCode + digit;

                    codeText.setValue(newCode);

                    VerificationCode event = new VerificationCode(newCode);
                    // The new text and its event are set before the check, so the view shows the
                    // final digit even when verification starts.
                    viewModel_3.uiEventInput.setValue(event);

                    // Verify as soon as the code is complete
                    validator.getClass();
                    boolean isNowFull = CodeValidator.isSixDigitCode(newCode);
                    if (isNowFull) {
                        VerifyEmailCoroutine verifyCoroutine = new VerifyEmailCoroutine(viewModel_3, newCode, null);
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel_3), null, null, verifyCoroutine, 3);
                    }
                }
                return Unit.INSTANCE;

            default:
                String submittedCode = (String) param;
                VerifyEmailViewModel viewModelCase_2 = fragment.viewModel;
                VerifyEmailViewModel viewModel_2 = (viewModelCase_2 != null) ? viewModelCase_2 : null;

                CodeValidator emailValidator = viewModel_2.emailValidator;
                emailValidator.getClass();
                boolean valid = CodeValidator.isSixDigitCode(submittedCode);

                if (valid) {
                    // An invalid code keeps any earlier pendingCode; codeValidInput still receives
                    // false.
                    viewModel_2.pendingCode = submittedCode;
                }

                viewModel_2.codeValidInput.setValue(valid);
                return Unit.INSTANCE;
        }
    }
}
