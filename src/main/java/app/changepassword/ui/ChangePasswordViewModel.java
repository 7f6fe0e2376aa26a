/*
 * Backs the change-password screen: both password inputs and the loading flag live in LiveData and
 * feed formValid through FormValidCombiner. The field listener and the change coroutines write
 * those inputs and post results. handleError turns a failed change into a Navigation value on
 * passwordErrorEvent. Each view field is the same object as its input, so observers see every
 * setValue made on the input.
 */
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

public final class ChangePasswordViewModel extends SessionViewModel {
    public final RepositoryHolder changePasswordUseCase;
    public final MutableLiveData oldPasswordInput;
    public final MutableLiveData newPasswordInput;
    public final MutableLiveData passwordSavedEvent;
    public final MutableLiveData<ViewEffect> passwordSavedView;
    /**
     * Carries the error results from handleError and also the PasswordChangeState singletons, such
     * as PasswordSavedState, posted by other classes.
     */
    public final MutableLiveData<Navigation> passwordErrorEvent;
    public final MutableLiveData passwordErrorView;
    public final MutableLiveData isLoadingInput;
    public final MutableLiveData<Boolean> isLoadingView;
    public final androidx.lifecycle.LiveData<Boolean> formValid;

    /** One-off results of the screen. */
    public static abstract class ViewEffect {
        /**
         * One shared instance of an anonymous subclass, so it is matched by reference.
         */
        public static final ViewEffect PasswordSaved = new ViewEffect() { };
    }

    /** What the screen shows or where it goes after a change attempt. */
    public static abstract class Navigation {
        public static final Navigation Back = new Navigation() { };
        /**
         * Back and ApiErrorShowError are shared instances, while the error classes below get a new
         * object on each use.
         */
        public static final Navigation ApiErrorShowError = new Navigation() { };

        public static final class NetworkErrorShowError extends Navigation { }

        /** The current password is wrong. */
        public static final class CurrentPasswordError extends Navigation { }

        /** The new password is not accepted. */
        public static final class NewPasswordError extends Navigation { }

        /** The new password is the current one. */
        public static final class SamePasswordError extends Navigation { }
    }

    public ChangePasswordViewModel(RepositoryHolder changePasswordUseCase, AuthErrorHandler authErrorHandler) {
        super(authErrorHandler);

        this.changePasswordUseCase = changePasswordUseCase;

        this.oldPasswordInput = new MutableLiveData();
        this.newPasswordInput = new MutableLiveData();
        this.passwordSavedEvent = new MutableLiveData();
        this.passwordSavedView = passwordSavedEvent;
        this.passwordErrorEvent = new MutableLiveData();
        this.passwordErrorView = passwordErrorEvent;
        // Starts unset, so loading reads as null until a coroutine sets it.
        this.isLoadingInput = new MutableLiveData();
        this.isLoadingView = isLoadingInput;

        MutableLiveData oldPasswordInput = this.oldPasswordInput;
        MutableLiveData newPasswordInput = this.newPasswordInput;
        MutableLiveData isLoading = this.isLoadingView;
        FormValidCombiner formLogic = new FormValidCombiner(3);
        // isLoadingView is the same object as isLoadingInput. FormValidCombiner holds the rule for
        // a valid form.
        this.formValid = (androidx.lifecycle.LiveData) LiveDataCombiner.INSTANCE.combine3(oldPasswordInput, newPasswordInput, isLoading, formLogic);
    }

    public final void handleError(Throwable error) {
        // Checked in order: wrong current password, new password equal to the old one, network,
        // then API. A Throwable matching none of them posts nothing. Example: a
        // WrongPasswordException posts a new CurrentPasswordError.
        boolean isWrongException = error instanceof PasswordRepositoryImpl.WrongPasswordException;
        MutableLiveData errorEvent = this.passwordErrorEvent;
        if (isWrongException) {
            Navigation changeState = new Navigation.CurrentPasswordError();
            errorEvent.setValue(changeState);
        } else if (error instanceof PasswordRepositoryImpl.NewPasswordMatchesOldException) {
            Navigation changeState_1 = new Navigation.SamePasswordError();
            errorEvent.setValue(changeState_1);
        } else if (error instanceof VelravikNetworkException) {
            Navigation changeState_2 = new Navigation.NetworkErrorShowError();
            errorEvent.setValue(changeState_2);
        } else if (error instanceof VelravikApiException) {
            Navigation changeState_3 = Navigation.ApiErrorShowError;
            errorEvent.setValue(changeState_3);
        }
    }
}
