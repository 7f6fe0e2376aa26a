/*
 * A zero-argument action bound to a PersonalInfoFragment. Its kind chooses between posting PROCEED
 * or RETRY to the view model's verificationResult and opening an
 * AccountVerificationConfirmationSheet whose result goes to a PersonalInfoObserver.
 */
package app.verification.personal;

import app.verification.ui.AccountVerificationConfirmationSheet;

import com.velravik.wallet.feature.newverification.personal.PersonalInfoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PersonalInfoInvokeAction implements Function0 {
    /**
     * 0 posts PROCEED, 1 shows the confirmation sheet, and any other value posts RETRY.
     */
    public final int kind;
    public final PersonalInfoFragment fragment;

    public PersonalInfoInvokeAction(PersonalInfoFragment personalInfoFragment, int kind) {
        this.kind = kind;
        this.fragment = personalInfoFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        PersonalInfoFragment personalInfoFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                PersonalInfoViewModel personalInfoViewModel = personalInfoFragment.viewModel;
                if (personalInfoViewModel == null) {
                    personalInfoViewModel = null;
                }
                // LiveData.setValue must run on the main thread, so this action must be invoked
                // there.
                personalInfoViewModel.verificationResult.setValue(PersonalInfoStep.PROCEED);
                return unit;
            case 1:
                // A new sheet is built on each invoke; its resultCallback is a
                // PersonalInfoObserver of kind 4 on the same fragment.
                AccountVerificationConfirmationSheet accountVerificationConfirmationSheet = new AccountVerificationConfirmationSheet();
                accountVerificationConfirmationSheet.resultCallback = new PersonalInfoObserver(personalInfoFragment, 4);
                // Shown through the parent fragment manager, with no tag.
                accountVerificationConfirmationSheet.show(personalInfoFragment.getParentFragmentManager(), null);
                return unit;
            default:
                PersonalInfoViewModel personalInfoViewModel2 = personalInfoFragment.viewModel;
                if (personalInfoViewModel2 == null) {
                    personalInfoViewModel2 = null;
                }
                personalInfoViewModel2.verificationResult.setValue(PersonalInfoStep.RETRY);
                return unit;
        }
    }
}
