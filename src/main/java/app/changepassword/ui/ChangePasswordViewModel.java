package app.changepassword.ui;

import androidx.camera.core.processing.concurrent.a_2;
import androidx.lifecycle.W_2;
import androidx.lifecycle.X_2;

import com.velravik.data.exceptions.VelravikApiException;
import com.velravik.data.exceptions.VelravikNetworkException;
import com.velravik.data.features.password.repository.PasswordRepositoryImpl;

import app.auth4.AuthErrorHandler;
import app.holder.repository.RepositoryHolder;
import app.session.SessionViewModel;
import app.ui7.LiveDataCombiner;

/**
 * The view fields are the same objects as their inputs. formValid is derived from the old
 * password, the new password and the loading flag.
 */
public final class ChangePasswordViewModel extends SessionViewModel {
    public final RepositoryHolder changePasswordUseCase;
    public final X_2 oldPasswordInput;
    public final X_2 newPasswordInput;
    public final W_2 passwordSavedEvent;
    public final W_2 passwordSavedView;
    public final W_2 passwordErrorEvent;
    public final W_2 passwordErrorView;
    public final X_2 isLoadingInput;
    public final X_2 isLoadingView;
    public final W_2 formValid;

    public ChangePasswordViewModel(RepositoryHolder changePasswordUseCase, AuthErrorHandler authErrorHandler) {
        super(authErrorHandler);

        this.changePasswordUseCase = changePasswordUseCase;

        this.oldPasswordInput = new X_2();
        this.newPasswordInput = new X_2();
        this.passwordSavedEvent = new W_2(1);
        this.passwordSavedView = passwordSavedEvent;
        this.passwordErrorEvent = new W_2(1);
        this.passwordErrorView = passwordErrorEvent;
        this.isLoadingInput = new X_2();
        this.isLoadingView = isLoadingInput;

        X_2 oldPasswordInput = this.oldPasswordInput;
        X_2 newPasswordInput = this.newPasswordInput;
        X_2 isLoading = this.isLoadingView;
        a_2 formLogic = new a_2(3);
        this.formValid = LiveDataCombiner.combine3(oldPasswordInput, newPasswordInput, isLoading, formLogic);
    }

    /**
     * Checked in this order, and the first match wins. Any other Throwable sends no state, so the
     * screen shows no error for it.
     */
    public final void handleError(Throwable error) {
        boolean isWrongException = error instanceof PasswordRepositoryImpl.WrongPasswordException;
        W_2 errorEvent = this.passwordErrorEvent;
        if (isWrongException) {
            PasswordChangeState changeState = PasswordWrongState.instance;
            errorEvent.k(changeState);
        } else if (error instanceof PasswordRepositoryImpl.NewPasswordMatchesOldException) {
            PasswordChangeState changeState_1 = PasswordMatchesOldState.instance;
            errorEvent.k(changeState_1);
        } else if (error instanceof VelravikNetworkException) {
            PasswordChangeState changeState_2 = PasswordNetworkErrorState.instance;
            errorEvent.k(changeState_2);
        } else if (error instanceof VelravikApiException) {
            PasswordChangeState changeState_3 = PasswordApiErrorState.instance;
            errorEvent.k(changeState_3);
        }
    }
}
