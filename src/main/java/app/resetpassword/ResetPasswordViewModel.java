package app.resetpassword;

import androidx.lifecycle.W_2;
import androidx.lifecycle.X_2;

import app.session.SessionViewModel;
import app.auth4.AuthErrorHandler;
import app.validation.PasswordStrengthChecker;
import app.ui7.LiveDataCombiner;
import We.ResetPasswordRepository;

import com.velravik.data.exceptions.CaptchaRequiredException;
import com.velravik.data.exceptions.GeetestCaptchaException;
import com.velravik.data.exceptions.VelravikApiException;
import com.velravik.data.exceptions.VelravikNetworkException;

/**
 * State for the reset password screen; the email passed in seeds both emailInput and emailState.
 */
public final class ResetPasswordViewModel extends SessionViewModel {
    public final ResetPasswordRepository repository;
    public final PasswordStrengthChecker passwordValidator;
    public final X_2 emailInput;
    public final X_2 emailState;
    public final X_2 passwordInput;
    public final X_2 passwordLiveData;
    public final X_2 loadingState5;
    public final W_2 uiState;
    public final W_2 navigationEvent;
    public final W_2 navigationLiveData;
    public final W_2 errorEvent;
    public final W_2 errorLiveData;

    public ResetPasswordViewModel(String str, ResetPasswordRepository resetPasswordRepository, PasswordStrengthChecker passwordStrengthChecker, AuthErrorHandler errorHandler) {
        super(errorHandler);
        this.repository = resetPasswordRepository;
        this.passwordValidator = passwordStrengthChecker;
        this.emailInput = new X_2();
        this.emailState = new X_2();
        this.passwordInput = new X_2();
        this.passwordLiveData = this.passwordInput;
        this.loadingState5 = new X_2(Boolean.FALSE);
        // uiState combines loading, email and the validity flag; passwordLiveData is the same
        // object as passwordInput.
        this.uiState = LiveDataCombiner.combine3(this.loadingState5, this.emailState, this.passwordLiveData, new androidx.camera.core.processing.concurrent.a_2(4));
        this.navigationEvent = new W_2(1);
        this.navigationLiveData = navigationEvent;
        this.errorEvent = new W_2(1);
        this.errorLiveData = errorEvent;
        this.emailState.k(str);
        this.emailInput.k(str);
    }

    /**
     * Maps known exception types to one errorEvent each; any other Throwable emits nothing.
     */
    public final void handleError(Throwable th) {
        // Checks run in this order, so a Throwable matching several types gets the first mapping.
        if (th instanceof CaptchaRequiredException) {
            this.errorEvent.k(ResetPasswordSendState.INSTANCE);
            return;
        }
        if (th instanceof VelravikNetworkException) {
            this.errorEvent.k(ResetPasswordSentEvent.INSTANCE);
            return;
        }
        if (th instanceof VelravikApiException) {
            this.errorEvent.k(ResetPasswordLoadingEvent.INSTANCE);
        } else if (th instanceof GeetestCaptchaException) {
            W_2 event = this.errorEvent;
            String string = ((GeetestCaptchaException) th).getMessage() ;
            // A null message becomes an empty string, so CaptchaError always receives text.
            event.k(new CaptchaError(string != null ? string : ""));
        }
    }

}
