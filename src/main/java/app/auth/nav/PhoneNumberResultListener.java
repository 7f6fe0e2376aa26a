/*
 * Fragment-result callback held by the verify-email host. For either kind it calls
 * onPhoneNumberChanged on the host's view model, then removes its own key from the saved state
 * handle, so a stored result does not stay there to be read again.
 */
package app.auth.nav;

import androidx.lifecycle.SavedStateHandle;

import com.velravik.wallet.feature.verification.email.VerifyEmailHostFragment;
import com.velravik.wallet.feature.verification.email.VerifyEmailHostViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind 0 reports a phone-number result and any other kind reports going back. Both notify
 * the host's view model first, then pass their key to resultManager.
 */
public final class PhoneNumberResultListener implements Function1 {
    /**
     * Picks which saved-state key is removed: 0 removes the result key, and any other value
     * removes the back key.
     */
    public final int kind;
    public final VerifyEmailHostFragment hostFragment;
    public final SavedStateHandle resultManager;

    public PhoneNumberResultListener(VerifyEmailHostFragment hostFragment, SavedStateHandle resultManager, int kind) {
        this.kind = kind;

        this.hostFragment = hostFragment;
        this.resultManager = resultManager;
    }

    @Override
    public final Object invoke(Object param) {
        int kindId = this.kind;

        switch (kindId) {
            case 0:
                VerifyEmailHostViewModel viewModelSuccess = hostFragment.viewModel;
                if (viewModelSuccess == null) {
                    viewModelSuccess = null;
                }

                // The view model is read from the host when the callback runs, so it must already
                // be set on the fragment before any result arrives.
                viewModelSuccess.onPhoneNumberChanged();
                this.resultManager.remove("PHONE_NUMBER_RESULT_KEY");
                return Unit.INSTANCE;

            default:
                VerifyEmailHostViewModel viewModelCancel = hostFragment.viewModel;
                if (viewModelCancel == null) {
                    viewModelCancel = null;
                }

                viewModelCancel.onPhoneNumberChanged();
                this.resultManager.remove("PHONE_NUMBER_BACK_RESULT_KEY");
                return Unit.INSTANCE;
        }
    }
}
