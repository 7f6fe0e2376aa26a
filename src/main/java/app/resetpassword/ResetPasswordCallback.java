/*
 * One Function1 class serving four fragment callbacks, chosen by index: 0 leaves the screen, 1
 * submits again with a captcha result, 2 reports an error, and any other index handles typed
 * e-mail text. Every branch acts on the fragment's view model and returns Unit.
 */
package app.resetpassword;

import coroutines.CoroutineLauncher;

import androidx.lifecycle.ViewModelKt;

import app.captcha2.CaptchaResult;
import app.validation.PasswordStrengthChecker;
import password.PasswordStrength;

import com.velravik.wallet.feature.verification.password.reset.ResetPasswordFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetPasswordCallback implements Function1 {
    // Selects which of the fragment's callbacks this instance runs.
    public final int index;
    public final ResetPasswordFragment fragment;

    public ResetPasswordCallback(ResetPasswordFragment resetPasswordFragment, int i) {
        this.index = i;
        this.fragment = resetPasswordFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // The value is not read; this only emits ResetStarted (go back) on navigationEvent.
                ResetPasswordViewModel startViewModel = this.fragment.viewModel;
                startViewModel.navigationEvent.setValue(ResetStarted.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                CaptchaResult captchaResult = (CaptchaResult) obj;
                ResetPasswordViewModel captchaViewModel = this.fragment.viewModel;
                // Unlike onClickSubmit, which passes null, this submit carries the captcha result,
                // so the request is made again with it.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(captchaViewModel), null, null, (scope, completion) -> ResetPasswordSubmitCoroutineKt.ResetPasswordSubmitCoroutine(captchaViewModel, captchaResult, completion), 3);
                return Unit.INSTANCE;
            case 2:
                Throwable th = (Throwable) obj;
                ResetPasswordViewModel errorViewModel = this.fragment.viewModel;
                // The fragment's failures go through the same mapping to error events as request
                // failures.
                errorViewModel.handleError(th);
                return Unit.INSTANCE;
            // Any index other than 0 to 2 lands here and casts the argument to String.
            default:
                String str = (String) obj;
                ResetPasswordViewModel inputViewModel = this.fragment.viewModel;
                PasswordStrengthChecker passwordStrengthChecker = inputViewModel.passwordValidator;
                // Throws NullPointerException if the view model has no checker.
                passwordStrengthChecker.getClass();
                // Same steps as onEmailChanged, with the validity flag written before the text;
                // e.g. a valid address sets passwordInput to true.
                boolean valid = passwordStrengthChecker.checkStrength(str) == PasswordStrength.VALID;
                inputViewModel.passwordInput.setValue(valid);
                inputViewModel.emailState.setValue(str);
                return Unit.INSTANCE;
        }
    }
}
