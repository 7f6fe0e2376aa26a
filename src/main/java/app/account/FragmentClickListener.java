/*
 * Handles clicks for nine screens with one listener class: the type given at construction picks a
 * branch, and each branch casts the stored fragment to the screen it expects and acts on that
 * screen's view model. Most branches post a fixed marker value to a LiveData, which that view
 * model's observers react to. One branch launches a coroutine, and one drives the router directly.
 * Nothing is kept between clicks, so one instance can serve repeated taps.
 */
package app.account;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import navigation.Router;
import app.auth.nav.ToggleLoadingCoroutine;
import app.auth.nav.VerifyEmailViewModel;
import app.changepassword.ui.ChangePasswordViewModel;
import app.changepassword.ui.PasswordSavedAction;
import app.resetpassword.ResetPasswordViewModel;
import app.resetpassword.ResetStarted;
import app.resetpassword2.SubmitMarker;
import app.resetpassword2.SubmitState;
import app.resetpassword2.VerifyPasswordReset2FAViewModel;
import app.resetpassword2.VerifyPasswordResetViewModel;
import app.session.ViewBindingScreen;
import app.transactionconfirm.SendBitcoinTwoFaCodeFragment;
import app.username.UsernameAvailable;
import app.username.UsernameViewModel;
import coroutines.CoroutineLauncher;
import kotlin.Unit;
import resetpassword.CreatePasswordNavEvent;
import createpassword.CreateNewPasswordViewModel;

import com.velravik.wallet.feature.changelanguage.ChangeLanguageFragment;
import com.velravik.wallet.feature.changepassword.ChangePasswordFragment;
import com.velravik.wallet.feature.username.UpdateUsernameFragment;
import com.velravik.wallet.feature.verification.email.VerifyEmailFragment;
import com.velravik.wallet.feature.verification.password.create.CreateNewPasswordFragment;
import com.velravik.wallet.feature.verification.password.reset.ResetPasswordFragment;
import com.velravik.wallet.feature.verification.password.verify.VerifyPasswordReset2FAFragment;
import com.velravik.wallet.feature.verification.password.verify.VerifyPasswordResetFragment;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Cast in onClick to the fragment class that type selects; pairing a type with another
     * fragment class throws ClassCastException on the first click.
     */
    public final ViewBindingScreen fragment;
    /**
     * Values 0 to 7 each select one screen; 8 and every other value fall to the default branch for
     * the password-reset verification screen.
     */
    public final int type;

    public FragmentClickListener(ViewBindingScreen viewBindingScreen, int i) {
        this.type = i;
        this.fragment = viewBindingScreen;
    }

    @Override
    public final void onClick(View view) {
        VerifyPasswordResetViewModel verifyPasswordResetViewModel = null;
        VerifyPasswordReset2FAViewModel verifyPasswordReset2FAViewModel = null;
        ResetPasswordViewModel resetPasswordViewModel = null;
        CreateNewPasswordViewModel accountTwoFactorViewModel = null;
        UsernameViewModel usernameViewModel = null;
        int i = this.type;
        Object obj = this.fragment;
        switch (i) {
            // Posts Back on the same object that selectedLanguageState exposes, so the language
            // screen's observer sees it.
            case 0:
                ((ChangeLanguageFragment) obj).languageViewModel().selectedLanguage.setValue(new LanguageViewModel.Navigation.Back());
                return;
            case 1:
                // This and the later view-model branches need the fragment's viewModel field
                // assigned before a click, because the line after the check dereferences it.
                UsernameViewModel usernameViewModel2 = ((UpdateUsernameFragment) obj).viewModel;
                if (usernameViewModel2 != null) {
                    usernameViewModel = usernameViewModel2;
                }
                usernameViewModel.mutableSubmitState.setValue(UsernameAvailable.IDLE);
                return;
            case 2:
                ((ChangePasswordFragment) obj).getViewModel().passwordSavedEvent.setValue(PasswordSavedAction.instance);
                return;
            case 3:
                VerifyEmailViewModel verifyEmailViewModel = ((VerifyEmailFragment) obj).viewModel;
                if (verifyEmailViewModel == null) {
                    verifyEmailViewModel = null;
                }
                // getClass() dereferences the view model, so a null one fails here before the
                // launch.
                verifyEmailViewModel.getClass();
                // Runs in viewModelScope, so the coroutine is cancelled when the view model is
                // cleared instead of outliving the screen.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(verifyEmailViewModel), null, null, new ToggleLoadingCoroutine(verifyEmailViewModel, null), 3);
                return;
            case 4:
                Router eventTracker = ((SendBitcoinTwoFaCodeFragment) obj).getViewModel().walletNavigator.first;
                // The back command runs first, then the result is posted under the key
                // "2faConfirmed" with Unit as its payload, and a listener registered for that key
                // receives it.
                eventTracker.executeCommands(new navcommands.NavBackEntry());
                eventTracker.resultRegistry.sendResult("2faConfirmed", Unit.INSTANCE);
                return;
            case 5:
                CreateNewPasswordViewModel accountTwoFactorViewModel2 = ((CreateNewPasswordFragment) obj).viewModel;
                if (accountTwoFactorViewModel2 != null) {
                    accountTwoFactorViewModel = accountTwoFactorViewModel2;
                }
                // Posts the navigateBack event on the view model's mutableLoading LiveData, not on
                // a navigation field.
                accountTwoFactorViewModel.mutableLoading.setValue(CreatePasswordNavEvent.navigateBack);
                return;
            case 6:
                ResetPasswordViewModel resetPasswordViewModel2 = ((ResetPasswordFragment) obj).viewModel;
                if (resetPasswordViewModel2 != null) {
                    resetPasswordViewModel = resetPasswordViewModel2;
                }
                resetPasswordViewModel.navigationEvent.setValue(ResetStarted.INSTANCE);
                return;
            case 7:
                VerifyPasswordReset2FAViewModel verifyPasswordReset2FAViewModel2 = ((VerifyPasswordReset2FAFragment) obj).viewModel;
                if (verifyPasswordReset2FAViewModel2 != null) {
                    verifyPasswordReset2FAViewModel = verifyPasswordReset2FAViewModel2;
                }
                // The same singleton is posted on every click, and LiveData still notifies
                // observers when the new value equals the old one.
                SubmitMarker submitMarker = SubmitMarker.instance;
                verifyPasswordReset2FAViewModel.submitEvent.setValue(submitMarker);
                return;
            default:
                VerifyPasswordResetViewModel verifyPasswordResetViewModel2 = ((VerifyPasswordResetFragment) obj).viewModel;
                if (verifyPasswordResetViewModel2 != null) {
                    verifyPasswordResetViewModel = verifyPasswordResetViewModel2;
                }
                SubmitState submitState = SubmitState.instance;
                verifyPasswordResetViewModel.twoFactorParams.setValue(submitState);
                return;
        }
    }
}
