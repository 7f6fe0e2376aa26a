/*
 * Runs one of four code-screen actions on the 2FA fragment's view model, chosen by the action
 * index fixed at construction. The view model is read from the fragment on every call, so the
 * action uses whichever one the fragment holds when it fires. Branches either edit codeInput and
 * codeActions together or hand off to the view model's retry, code request or verification, and
 * every call returns Unit.
 */
package app.resetpassword2;

import kotlin.text.StringsKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.velravik.wallet.feature.verification.password.verify.VerifyPasswordReset2FAFragment;

import coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VerifyPasswordReset2FAActions implements Function0 {

    /**
     * 0 deletes a character, 1 retries, 2 requests a new code, and any other value applies
     * pendingCode.
     */
    public final int action;

    public final VerifyPasswordReset2FAFragment fragment;

    public VerifyPasswordReset2FAActions(VerifyPasswordReset2FAFragment verifyPasswordReset2FAFragment, int i) {
        this.action = i;
        this.fragment = verifyPasswordReset2FAFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                VerifyPasswordReset2FAViewModel verifyPasswordReset2FAViewModel = this.fragment.viewModel;
                if (verifyPasswordReset2FAViewModel == null) {
                    verifyPasswordReset2FAViewModel = null;
                }
                MutableLiveData codeInput = verifyPasswordReset2FAViewModel.codeInput;
                String str = (String) codeInput.getValue();
                // Drops the last character, so "1234" becomes "123"; a null or empty value ends as
                // "".
                String shortened = str != null ? StringsKt.dropLast(str, 1) : null;
                if (shortened == null) {
                    shortened = "";
                }
                codeInput.setValue(shortened);
                // Observers of codeActions get the same shortened text that codeInput now holds.
                verifyPasswordReset2FAViewModel.codeActions.setValue(new CodeAction(shortened));
                break;
            case 1:
                VerifyPasswordReset2FAViewModel verifyPasswordReset2FAViewModel2 = this.fragment.viewModel;
                if (verifyPasswordReset2FAViewModel2 == null) {
                    verifyPasswordReset2FAViewModel2 = null;
                }
                verifyPasswordReset2FAViewModel2.retry();
                break;
            case 2:
                VerifyPasswordReset2FAViewModel verifyPasswordReset2FAViewModel3 = this.fragment.viewModel;
                if (verifyPasswordReset2FAViewModel3 == null) {
                    verifyPasswordReset2FAViewModel3 = null;
                }
                // Nothing happens when canRequestCode() is false; otherwise
                // RequestResetCodeCoroutine runs in the view model's scope and is cancelled with
                // it.
                if (verifyPasswordReset2FAViewModel3.canRequestCode()) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(verifyPasswordReset2FAViewModel3), null, null, new RequestResetCodeCoroutine(verifyPasswordReset2FAViewModel3, null), 3);
                    break;
                }
                break;
            default:
                VerifyPasswordReset2FAViewModel verifyPasswordReset2FAViewModel4 = this.fragment.viewModel;
                if (verifyPasswordReset2FAViewModel4 == null) {
                    verifyPasswordReset2FAViewModel4 = null;
                }
                // VerifyPasswordReset2FAInputs stores six-digit text here; while it is null this
                // action does nothing.
                String str2 = verifyPasswordReset2FAViewModel4.pendingCode;
                if (str2 != null) {
                    // The same code goes to codeActions and codeInput before verifyCode runs with
                    // it.
                    verifyPasswordReset2FAViewModel4.codeActions.setValue(new CodeAction(str2));
                    verifyPasswordReset2FAViewModel4.codeInput.setValue(str2);
                    verifyPasswordReset2FAViewModel4.verifyCode(str2);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
