/*
 * Holds the reset-code screen's state as LiveData and turns job failures into state changes.
 * Fragment-side actions and inputs write codeInput, pendingCode and isEmailValid and launch jobs
 * whose errors come back through handleError. handleError and onSuccessVerify publish the
 * outcomes: step changes, ClearState events on inputEvents, error states on errorEvents, and 2FA
 * or new-password targets on twoFactorParams. Several fields are aliases assigned in the
 * constructor, so writing through one name changes what the other exposes.
 */
package app.resetpassword2;

import kotlin.text.StringsKt;
import androidx.lifecycle.MutableLiveData;

import com.velravik.data.exceptions.CaptchaRequiredException;
import com.velravik.data.exceptions.GeetestCaptchaException;
import com.velravik.data.exceptions.VelravikApiException;
import com.velravik.data.exceptions.VelravikNetworkException;
import com.velravik.data.exceptions.TwoFAException;
import com.velravik.data.features.resetpassword.repository.ResetPasswordRepositoryImpl;
import com.velravik.data.features.resetpassword.repository.ResetPasswordRepositoryImpl;
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod;
import com.velravik.wallet.feature.verification.password.verify.VerifyPasswordReset2FAParams;

import app.auth4.AuthErrorHandler;
import app.compose.content.FieldValidator;
import app.session.SessionViewModel;
import app.ui.bindings.BinaryOperationSwitch;
import app.ui7.LiveDataCombiner;
import app.validation.CodeValidator;

import app.core.wrap.ConfigWrapper;
import verification.VerifyResetPasswordCodeDomainModel;

public final class VerifyPasswordResetViewModel extends SessionViewModel {

    public final ConfigWrapper passwordRepository;
    public final ConfigWrapper verificationRepository;
    public final CodeValidator emailValidator;
    public final MutableLiveData codeInput;
    public final MutableLiveData step;
    /**
     * Last six-digit text seen by VerifyPasswordResetInputs; other text does not clear it there.
     */
    public String pendingCode;
    /**
     * Carries a VerifyCodeEvent with the current code, or a ClearState value after a reset.
     */
    public final MutableLiveData inputEvents;
    public final MutableLiveData errorEvents;
    /**
     * Receives Auth2FAVerificationState from handleError or NewPasswordAction from
     * onSuccessVerify.
     */
    public final MutableLiveData twoFactorParams;
    public final MutableLiveData emailState;
    /**
     * Starts false and drives loadingVisible and, together with isEmailValid, submitEnabled.
     */
    public final MutableLiveData isLoading;
    public final MutableLiveData submitEnabled;
    public final MutableLiveData loadingVisible;
    public final MutableLiveData inputEventsLiveData;
    public final MutableLiveData errorEventsLiveData;
    public final MutableLiveData twoFactorParamsLiveData;

    /**
     * Every error first resets the step to idle, so an error type with no branch leaves only that
     * change. Branches are tested in order and the first match wins.
     */
    public final void handleError(String str, Throwable error) {
        this.mutableStep.setValue(ResetPasswordStep.idle);
        if (error instanceof ResetPasswordRepositoryImpl.WrongConfirmationCodeException) {
            this.codeInput.setValue("");
            this.inputEvents.setValue(ClearState.instance);
            this.mutableStep.setValue(ResetPasswordStep.idle);
            this.mutableStep.setValue(ResetPasswordStep.loading);
        } else if (error instanceof CaptchaRequiredException) {
            this.errorEvents.setValue(CaptchaRequiredState.instance);
        } else if (error instanceof TwoFAException) {
            String methodName = ((TwoFAException) error).getMethod();
            // Matching is case-sensitive because ignoreCase is false: "ga" gives GA, but "GA", an
            // unknown name or a null method gives NONE.
            TwoFactorAuthMethod method = StringsKt.equals(methodName, "ga", false) ? TwoFactorAuthMethod.GA
                    : StringsKt.equals(methodName, "sms", false) ? TwoFactorAuthMethod.SMS
                    : StringsKt.equals(methodName, "email", false) ? TwoFactorAuthMethod.EMAIL : TwoFactorAuthMethod.NONE;
            this.mutableStep.setValue(ResetPasswordStep.twoFactorRequired);
            this.inputEvents.setValue(ClearState.resetState);
            // 2FA params are posted only when an e-mail argument is passed:
            // VerifyPasswordResetErrorWithEmail supplies one, and VerifyPasswordResetErrorHandler
            // passes null.
            if (str != null) {
                Auth2FAVerificationState verificationState = new Auth2FAVerificationState(new VerifyPasswordReset2FAParams(this.email, str, method));
                this.twoFactorParams.setValue(verificationState);
            }
        } else if (error instanceof ResetPasswordRepositoryImpl.UserNotFoundException) {
            this.codeInput.setValue("");
            this.inputEvents.setValue(ClearState.instance);
            this.mutableStep.setValue(ResetPasswordStep.idle);
            this.mutableStep.setValue(ResetPasswordStep.loading);
        } else if (error instanceof VelravikNetworkException) {
            this.errorEvents.setValue(NetworkErrorState.instance);
        } else if (error instanceof VelravikApiException) {
            this.errorEvents.setValue(ApiErrorState.instance);
        } else if (error instanceof GeetestCaptchaException) {
            String message = ((GeetestCaptchaException) error).getMessage();
            // A null captcha message becomes an empty string in CaptchaError.
            this.errorEvents.setValue(new CaptchaError(message != null ? message : ""));
        }
    }

    public VerifyPasswordResetViewModel(String email, ConfigWrapper passwordRepository, ConfigWrapper verificationRepository, CodeValidator emailValidator, AuthErrorHandler authErrorHandler) {
        super(authErrorHandler);
        this.email = email;
        this.passwordRepository = passwordRepository;
        this.verificationRepository = verificationRepository;
        this.emailValidator = emailValidator;

        this.twoFactorParams = new MutableLiveData();
        this.twoFactorParamsLiveData = this.twoFactorParams;
        this.errorEvents = new MutableLiveData();
        this.errorEventsLiveData = this.errorEvents;
        // isLoading and isEmailValid are created before combine2 and mapSource take them as
        // sources; created later, null would be passed instead.
        this.isLoading = new MutableLiveData(Boolean.FALSE);
        this.isEmailValid = new MutableLiveData();
        this.emailState = new MutableLiveData();
        this.submitEnabled = LiveDataCombiner.INSTANCE.combine2(this.isLoading, this.isEmailValid, new BinaryOperationSwitch(22));
        this.loadingVisible = LiveDataCombiner.INSTANCE.mapSource(this.isLoading, new FieldValidator(18));
        this.codeInput = new MutableLiveData();
        this.mutableStep = new MutableLiveData();
        this.step = this.mutableStep;
        this.inputEvents = new MutableLiveData();
        this.inputEventsLiveData = this.inputEvents;
        // step starts idle and emailState starts with the given e-mail, so observers get a value
        // as soon as they attach.
        this.step.setValue(ResetPasswordStep.idle);
        this.emailState.setValue(email);
        // The names the code screen observes, over the same LiveData.
        this.navigation = this.twoFactorParams;
        this.viewEffect = this.errorEvents;
        this.selectedEmail = this.emailState;
        this.enableResendButton = this.loadingVisible;
        this.enablePasteButton = this.submitEnabled;
        this.codeVerificationState = this.step;
        this.codeInputViewState = this.codeInput;
    }

    /** Where the screen goes next: the 2FA step or the new password. */
    public final androidx.lifecycle.LiveData navigation;
    /** The failures the screen shows: captcha needed, no connection, API error, captcha error. */
    public final androidx.lifecycle.LiveData viewEffect;
    /**
     * Same object as emailState, holding the e-mail passed in.
     */
    public final androidx.lifecycle.LiveData selectedEmail;
    /**
     * Same object as loadingVisible, which is mapped from isLoading.
     */
    public final androidx.lifecycle.LiveData enableResendButton;
    /** A six-digit code was found on the clipboard while nothing is loading. */
    public final androidx.lifecycle.LiveData enablePasteButton;
    /**
     * Same object as step and mutableStep, so handleError's step changes reach observers of this
     * name.
     */
    public final androidx.lifecycle.LiveData codeVerificationState;
    /**
     * Same object as codeInput.
     */
    public final androidx.lifecycle.LiveData codeInputViewState;

    /** A verified code opens the new-password step with the token that the server returns. */
    public final void onSuccessVerify(VerifyResetPasswordCodeDomainModel result) {
        // Posted on the same LiveData as the 2FA target, so navigation observers see either
        // target.
        this.twoFactorParams.setValue(new NewPasswordAction(result.getAccessToken()));
    }

    /**
     * Seeds emailState and is the first value of VerifyPasswordReset2FAParams in handleError.
     */
    public final String email;
    /**
     * Set by VerifyPasswordResetInputs to whether the latest text is a six-digit code.
     */
    public final MutableLiveData isEmailValid;
    /**
     * step and codeVerificationState are this same object.
     */
    public final MutableLiveData mutableStep;
}
