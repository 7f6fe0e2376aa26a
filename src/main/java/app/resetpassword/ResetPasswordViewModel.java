/*
 * State and events for the password reset screen. The e-mail text, its validity flag and the
 * loading flag are combined into uiState, while navigation and error events go out through their
 * own LiveData. Submits run in the view model scope, and handleError turns request failures into
 * error events.
 */
package app.resetpassword;

import androidx.lifecycle.MutableLiveData;

import app.session.SessionViewModel;
import app.auth4.AuthErrorHandler;
import app.validation.PasswordStrengthChecker;
import app.ui7.LiveDataCombiner;
import app.core.wrap.ConfigWrapper;

import com.velravik.data.exceptions.CaptchaRequiredException;
import com.velravik.data.exceptions.GeetestCaptchaException;
import com.velravik.data.exceptions.VelravikApiException;
import com.velravik.data.exceptions.VelravikNetworkException;

public final class ResetPasswordViewModel extends SessionViewModel {
    public final ConfigWrapper repository;
    public final PasswordStrengthChecker passwordValidator;
    public final MutableLiveData emailInput;
    public final MutableLiveData emailState;
    public final MutableLiveData passwordInput;
    public final MutableLiveData passwordLiveData;
    public final MutableLiveData loadingState5;
    public final MutableLiveData uiState;
    public final MutableLiveData navigationEvent;
    public final MutableLiveData navigationLiveData;
    public final MutableLiveData errorEvent;
    public final MutableLiveData errorLiveData;

    public ResetPasswordViewModel(String str, ConfigWrapper resetPasswordRepository, PasswordStrengthChecker passwordStrengthChecker, AuthErrorHandler errorHandler) {
        super(errorHandler);
        this.repository = resetPasswordRepository;
        this.passwordValidator = passwordStrengthChecker;
        this.emailInput = new MutableLiveData();
        this.emailState = new MutableLiveData();
        this.passwordInput = new MutableLiveData();
        // Each *LiveData field is the same object as its mutable twin, not a copy.
        this.passwordLiveData = this.passwordInput;
        // Starts false; passwordInput has no value until the first e-mail check.
        this.loadingState5 = new MutableLiveData(Boolean.FALSE);
        this.uiState = LiveDataCombiner.INSTANCE.combine3(this.loadingState5, this.emailState, this.passwordLiveData, new app.ui7.FormValidCombiner(4));
        this.navigationEvent = new MutableLiveData();
        this.navigationLiveData = navigationEvent;
        this.errorEvent = new MutableLiveData();
        this.errorLiveData = errorEvent;
        // Seeds both e-mail holders with the passed address; the validity flag is not computed for
        // it here.
        this.emailState.setValue(str);
        this.emailInput.setValue(str);
    }

    /** The typed email; the reset button is enabled only for a valid address. */
    public final void onEmailChanged(String email) {
        // True only when the checker returns VALID; every other strength sets false.
        this.passwordInput.setValue(this.passwordValidator.checkStrength(email) == password.PasswordStrength.VALID);
        this.emailState.setValue(email);
    }

    /**
     * Submit requests the reset without a captcha; when the server asks for one, handleError sends
     * the captcha event and the captcha's result submits again (ResetPasswordCallback kind 1).
     */
    public final void onClickSubmit() {
        // Launches with an empty context and default start; the null argument means no captcha
        // result.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, completion) -> ResetPasswordSubmitCoroutineKt.ResetPasswordSubmitCoroutine(this, null, completion));
    }

    /**
     * Checks run in order and the first match wins; a Throwable of none of these types emits
     * nothing.
     */
    public final void handleError(Throwable th) {
        if (th instanceof CaptchaRequiredException) {
            // A captcha demand is reported as ResetPasswordSendState.
            this.errorEvent.setValue(ResetPasswordSendState.INSTANCE);
            return;
        }
        // Network failures emit ResetPasswordSentEvent; API failures emit
        // ResetPasswordLoadingEvent.
        if (th instanceof VelravikNetworkException) {
            this.errorEvent.setValue(ResetPasswordSentEvent.INSTANCE);
            return;
        }
        if (th instanceof VelravikApiException) {
            this.errorEvent.setValue(ResetPasswordLoadingEvent.INSTANCE);
        } else if (th instanceof GeetestCaptchaException) {
            MutableLiveData event = this.errorEvent;
            String string = ((GeetestCaptchaException) th).getMessage() ;
            // A null exception message becomes an empty string, so CaptchaError always gets text.
            event.setValue(new CaptchaError(string != null ? string : ""));
        }
    }

}
