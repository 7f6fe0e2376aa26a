/*
 * Callback for the KYC in-progress dialog whose action is picked by an integer kind fixed at
 * construction. Kinds 0, 1 and 2 fetch the dialog's VerificationViewModel through its delegate,
 * post an UnverifiedState into the view model's events LiveData and return Unit. Any other kind
 * returns the dialog's viewModelFactory instead.
 */
package app.kyc.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import viewmodel.ViewModelFactory;

public final class ActionCallback implements Function0 {

    /**
     * Branch selector: 0 posts UnverifiedState.second, 1 and 2 both post UnverifiedState.first,
     * and every other value yields the factory.
     */
    public final int kind;

    public final KycLevelCheckInProgressDialog owner;

    public ActionCallback(KycLevelCheckInProgressDialog kycLevelCheckInProgressDialog, int i) {
        this.kind = i;
        this.owner = kycLevelCheckInProgressDialog;
    }

    @Override
    public final Object invoke() {
        KycLevelCheckInProgressDialog kycLevelCheckInProgressDialog = this.owner;
        switch (this.kind) {
            case 0:
                DialogCompanion dialogCompanion = KycLevelCheckInProgressDialog.Companion;
                // The view model is looked up through the delegate on each call rather than held
                // by this callback.
                VerificationViewModel verificationViewModel = (VerificationViewModel) kycLevelCheckInProgressDialog.viewModelDelegate.getValue();
                UnverifiedState unverifiedState = UnverifiedState.second;
                // LiveData.setValue must run on the main thread, so invoke has to be called there.
                verificationViewModel.events.setValue(unverifiedState);
                return Unit.INSTANCE;
            case 1:
                dialogCompanion = KycLevelCheckInProgressDialog.Companion;
                verificationViewModel = (VerificationViewModel) kycLevelCheckInProgressDialog.viewModelDelegate.getValue();
                unverifiedState = UnverifiedState.first;
                verificationViewModel.events.setValue(unverifiedState);
                return Unit.INSTANCE;
            case 2:
                dialogCompanion = KycLevelCheckInProgressDialog.Companion;
                verificationViewModel = (VerificationViewModel) kycLevelCheckInProgressDialog.viewModelDelegate.getValue();
                unverifiedState = UnverifiedState.first;
                verificationViewModel.events.setValue(unverifiedState);
                return Unit.INSTANCE;
            default:
                ViewModelFactory viewModelFactory = kycLevelCheckInProgressDialog.viewModelFactory;
                // Returns the factory field as it stands, null included.
                return viewModelFactory == null ? null : viewModelFactory;
        }
    }

}
