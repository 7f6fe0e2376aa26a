/*
 * Function0 callback tied to one InfoDialog, with the action code choosing what it does. Action 0
 * reads the dialog's KycViewModel and posts phone to mutableLevel when levelType is Phone, and
 * nonPhone for any other type, then returns Unit. Any other code returns the dialog's
 * viewModelFactory instead.
 */
package app.verification3;

import com.velravik.domain.features.verification.models.KycLevelType;

import viewmodel.ViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KycLevelAction implements Function0 {
    public final int action;
    public final InfoDialog dialog;

    public KycLevelAction(InfoDialog infoDialog, int action) {
        this.action = action;
        this.dialog = infoDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int selectedAction = this.action;
        InfoDialog infoDialog = this.dialog;
        switch (selectedAction) {
            case 0:
                KycFragmentFactory companion = InfoDialog.Companion;
                // Reading viewModel.getValue() resolves the dialog's view model, which must be a
                // KycViewModel for the cast to work.
                KycViewModel kycViewModel = (KycViewModel) infoDialog.viewModel.getValue();
                KycLevelState kycLevelState = KycLevelState.nonPhone;
                if (kycViewModel.levelType == KycLevelType.Phone) {
                    kycLevelState = KycLevelState.phone;
                }
                // LiveData.setValue must run on the main thread; observers of level see the new
                // state because both fields share this object.
                kycViewModel.mutableLevel.setValue(kycLevelState);
                return Unit.INSTANCE;
            default:
                ViewModelFactory viewModelFactory = infoDialog.viewModelFactory;
                if (viewModelFactory == null) {
                    viewModelFactory = null;
                }
                return viewModelFactory;
        }
    }
}
