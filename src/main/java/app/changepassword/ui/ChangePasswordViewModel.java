package app.changepassword.ui;

import app.ui7.FormValidCombiner;
import androidx.lifecycle.MutableLiveData;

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
    public final MutableLiveData oldPasswordInput;
    public final MutableLiveData newPasswordInput;
    public final MutableLiveData passwordSavedEvent;
    public final MutableLiveData passwordSavedView;
    public final MutableLiveData passwordErrorEvent;
    public final MutableLiveData passwordErrorView;
    public final MutableLiveData isLoadingInput;
    public final MutableLiveData isLoadingView;
    public final MutableLiveData formValid;

    public ChangePasswordViewModel(RepositoryHolder changePasswordUseCase, AuthErrorHandler authErrorHandler) {
        super(authErrorHandler);

        this.changePasswordUseCase = changePasswordUseCase;

        this.oldPasswordInput = new MutableLiveData();
        this.newPasswordInput = new MutableLiveData();
        this.passwordSavedEvent = new MutableLiveData();
        this.passwordSavedView = passwordSavedEvent;
        this.passwordErrorEvent = new MutableLiveData();
        this.passwordErrorView = passwordErrorEvent;
        this.isLoadingInput = new MutableLiveData();
        this.isLoadingView = isLoadingInput;

        MutableLiveData oldPasswordInput = this.oldPasswordInput;
        MutableLiveData newPasswordInput = this.newPasswordInput;
        MutableLiveData isLoading = this.isLoadingView;
        FormValidCombiner formLogic = new FormValidCombiner(3);
        this.formValid = LiveDataCombiner.INSTANCE.combine3(oldPasswordInput, newPasswordInput, isLoading, formLogic);
    }

    /**
     * Checked in this order, and the first match wins. Any other Throwable sends no state, so the
     * screen shows no error for it.
     */
    public final void handleError(Throwable error) {
        boolean isWrongException = error instanceof PasswordRepositoryImpl.WrongPasswordException;
        MutableLiveData errorEvent = this.passwordErrorEvent;
        if (isWrongException) {
            PasswordChangeState changeState = PasswordWrongState.instance;
            errorEvent.setValue(changeState);
        } else if (error instanceof PasswordRepositoryImpl.NewPasswordMatchesOldException) {
            PasswordChangeState changeState_1 = PasswordMatchesOldState.instance;
            errorEvent.setValue(changeState_1);
        } else if (error instanceof VelravikNetworkException) {
            PasswordChangeState changeState_2 = PasswordNetworkErrorState.instance;
            errorEvent.setValue(changeState_2);
        } else if (error instanceof VelravikApiException) {
            PasswordChangeState changeState_3 = PasswordApiErrorState.instance;
            errorEvent.setValue(changeState_3);
        }
    }
}
